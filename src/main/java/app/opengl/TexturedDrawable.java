/*
 * Sets up a textured drawable on a GL program, starting from GlUtils.identityMatrix and an 8-float
 * vertex buffer. It resolves its texture-coordinate, MVP, position and colour locations once, in
 * the constructor, through AttributeLocation.
 */
package app.opengl;

import android.graphics.RectF;

import buffer.BufferUtils;

import glutil.GlUtils;

import java.nio.FloatBuffer;

import runtime.ContextElement;

import texture.Texture;

import util.ArrayUtils;

public class TexturedDrawable extends GlDrawable {
    public float[] transform;
    public FloatBuffer vertexBuffer;
    public Texture texture;
    public int handle;

    public final AttributeLocation texCoordLocation;

    public final AttributeLocation positionLocation;
    public final AttributeLocation colorLocation;
    public final AttributeLocation mvpLocation;

    public final RectF bounds;

    public TexturedDrawable(int program,
                            String positionName,
                            String colorName,
                       String mvpName,
                       String texCoordName) {
        super(program, false);
        this.transform = ArrayUtils.copy(GlUtils.identityMatrix);

        // Lookups use programHandle from GlDrawable and run in this order; the first name not
        // found throws from AttributeLocation, so construction fails. MVP is looked up with kind 1
        // and the others with kind 2, both mapped through GestureKind.ordinal.
        this.texCoordLocation = new AttributeLocation(this.programHandle, 2, texCoordName, (ContextElement)null);
        this.vertexBuffer = BufferUtils.floatBuffer(8);
        this.mvpLocation = new AttributeLocation(this.programHandle, 1, mvpName, (ContextElement)null);
        this.positionLocation = new AttributeLocation(this.programHandle, 2, positionName, (ContextElement)null);
        this.colorLocation = new AttributeLocation(this.programHandle, 2, colorName, (ContextElement)null);
        this.bounds = new RectF();
        this.handle = -1;
    }
}
