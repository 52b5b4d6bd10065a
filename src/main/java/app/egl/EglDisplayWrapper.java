/*
 * Wraps a native EGL display so that equality, hashing and printing follow the wrapped handle; two
 * wrappers are equal when they are the same object or Equality.areEqual holds for their displays.
 */
package app.egl;

import android.opengl.EGLDisplay;

import util.Equality;

public final class EglDisplayWrapper {
    public final EGLDisplay display;

    public EglDisplayWrapper(EGLDisplay display) {
        this.display = display;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj ||
                obj instanceof EglDisplayWrapper && Equality.areEqual(display, ((EglDisplayWrapper) obj).display);
    }

    @Override
    public int hashCode() {
        // A null display hashes to 0.
        return (display != null ? display.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EglDisplay(native=" + display + ")";
    }
}
