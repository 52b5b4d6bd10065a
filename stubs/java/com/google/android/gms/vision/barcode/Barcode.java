// Stand-in for Play Services Vision's Barcode under its own name: the raw value, format and box of a barcode the scripted camera shows (u7.a_2 is this under its shrunk name).
package com.google.android.gms.vision.barcode;

import android.graphics.Rect;

public class Barcode {

    public static final int PDF417 = 2048;

    public String rawValue;
    public int format;
    public Rect boundingBox;

    public Barcode(int format, Rect boundingBox, String rawValue) {
        this.format = format;
        this.boundingBox = boundingBox;
        this.rawValue = rawValue;
    }

    public Rect getBoundingBox() {
        return new Rect(boundingBox);
    }
}
