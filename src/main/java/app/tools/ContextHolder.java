package app.tools;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import jvm.Intrinsics;

/**
 * Objeto de propósito general para contener un `Context`.
 * También detecta si el dispositivo tiene acceso root.
 */
public final class ContextHolder extends RootBeer {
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
        super(context);
        // context is checked before being stored, so the field is set only from a non-null
        // argument.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
