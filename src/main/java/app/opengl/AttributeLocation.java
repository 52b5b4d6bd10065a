/*
 * Looks up a named attribute or uniform in a linked GL program and throws at once when it is
 * missing.
 */
package app.opengl;

import android.opengl.GLES20;
import android.util.Log;

import enums.GestureKind;

import errors.GlException;

import runtime.ContextElement;

public final class AttributeLocation {
    public final int location;
    public final int validLocation;

    public AttributeLocation(final int program, final int kind, final String name, final ContextElement context) {
        int location;

        // Ordinal 0 reads an attribute location and 1 a uniform location; anything else throws
        // GlException.
        switch (GestureKind.ordinal(kind)) {
            case 0:
                location = GLES20.glGetAttribLocation(program, name);
                break;
            case 1:
                location = GLES20.glGetUniformLocation(program, name);
                break;
            default:
                throw new GlException(1);
        }
        this.location = location;
        // GL returns -1 for a name that is not an active variable, so the error is logged and
        // thrown rather than kept for later use.
        if (location < 0) {
            final String message = "Unable to locate " + name + " in program";
            Log.e("Egloo", message);
            throw new RuntimeException(message);
        }
        validLocation = location;
    }
}
