// Stand-in for Play Services Vision's Face (shrunk to w7.a_2): a id, a() top-left, c width, d height, e Euler Y, f Euler Z, h/i left/right eye open and j smiling probabilities, as the scripted camera gives them.
package w7;

import android.graphics.PointF;

public class a_2 {

    public int a;
    public PointF b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float h;
    public float i;
    public float j;

    public a_2(int id, PointF position, float width, float height, float eulerY, float eulerZ,
               float leftEyeOpen, float rightEyeOpen, float smiling) {
        this.a = id;
        this.b = position;
        this.c = width;
        this.d = height;
        this.e = eulerY;
        this.f = eulerZ;
        this.h = leftEyeOpen;
        this.i = rightEyeOpen;
        this.j = smiling;
    }

    public PointF a() {
        return new PointF(b.x, b.y);
    }
}
