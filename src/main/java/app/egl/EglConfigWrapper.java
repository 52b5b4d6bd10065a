/*
 * Wraps a native EGL config so that equality, hashing and printing follow the wrapped handle; two
 * wrappers are equal when they are the same object or Equality.areEqual holds for their configs.
 */
package app.egl;

import android.opengl.EGLConfig;

import util.Equality;

public final class EglConfigWrapper {
    public final EGLConfig config;

    public EglConfigWrapper(EGLConfig nativeConfig) {
        config = nativeConfig;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj ||
                obj instanceof EglConfigWrapper && Equality.areEqual(config, ((EglConfigWrapper) obj).config);
    }

    @Override
    public int hashCode() {
        // A null config hashes to 0.
        return (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EglConfig(native=" + config + ")";
    }
}
