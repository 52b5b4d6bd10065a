package app.tools;

import android.content.Context;

import jvm.Intrinsics;

/**
 * Objeto de propósito general para contener un `Context`.
 */
public final class ContextHolder {
    /**
     * Contexto encapsulado.
     */
    public final Context context;
    /**
     * Constructor que recibe el contexto.
     *
     * @param context contexto de la aplicación o actividad.
     */
    public ContextHolder(Context context) {
        // context is checked before being stored, so the field is set only from a non-null
        // argument.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
