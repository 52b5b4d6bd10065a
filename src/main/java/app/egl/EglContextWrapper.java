/*
 * Wraps a native EGL context so that equality, hashing and printing follow the wrapped handle; two
 * wrappers are equal when they are the same object or Equality.areEqual holds for their contexts.
 */
package app.egl;

import android.opengl.EGLContext;

import util.Equality;

public final class EglContextWrapper {
    public final EGLContext context;

    public EglContextWrapper(EGLContext context) {
        this.context = context;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj ||
                obj instanceof EglContextWrapper && Equality.areEqual(context, ((EglContextWrapper) obj).context);
    }

    @Override
    public int hashCode() {
        // A null context hashes to 0.
        return (context != null ? context.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EglContext(native=" + context + ")";
    }
}
