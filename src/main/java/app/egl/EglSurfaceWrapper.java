/*
 * Wraps a native EGL surface so that equality, hashing and printing follow the wrapped handle; two
 * wrappers are equal when they are the same object or Equality.areEqual holds for their surfaces.
 */
package app.egl;

import android.opengl.EGLSurface;

import util.Equality;

public final class EglSurfaceWrapper {
    public final EGLSurface surface;

    public EglSurfaceWrapper(EGLSurface surface) {
        this.surface = surface;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj ||
                obj instanceof EglSurfaceWrapper && Equality.areEqual(surface, ((EglSurfaceWrapper) obj).surface);
    }

    @Override
    public int hashCode() {
        // A null surface hashes to 0.
        return (surface != null ? surface.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EglSurface(native=" + surface + ")";
    }
}
