// Stand-in for Egloo's GlProgram under the shrunk name: programHandle is its handle.
package app.opengl;

import com.otaliastudios.opengl.program.GlProgram;

public class GlDrawable extends GlProgram {
    public final int programHandle;

    protected GlDrawable(int handle, boolean ownsHandle) {
        super(handle, ownsHandle);
        this.programHandle = getHandle();
    }
}
