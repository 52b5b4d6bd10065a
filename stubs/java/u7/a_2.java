// Stand-in for Play Services Vision's Barcode (shrunk to u7.a_2): f is the raw value, as the scripted camera gives it, with its format (a) and box.
package u7;

import android.graphics.Rect;

import com.google.android.gms.vision.barcode.Barcode;

public class a_2 extends Barcode {

    public int a;
    public String f;
    public Rect box;

    public a_2(int format, Rect box, String rawValue) {
        super(format, box, rawValue);
        this.a = format;
        this.box = box;
        this.f = rawValue;
    }

    public Rect a() {
        return new Rect(box);
    }
}
