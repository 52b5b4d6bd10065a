// Stand-in for CameraView's PictureResult (otaliastudios): data is the JPEG, format its format; a Stub is the picture asked for.
package com.otaliastudios.cameraview;

public class PictureResult {

    public enum Format {
        JPEG
    }

    public static class Stub {
        public byte[] data;
        public Format format = Format.JPEG;

        public Stub() {
        }
    }

    public final byte[] data;
    public final Format format;

    public PictureResult(Stub stub) {
        this.data = stub.data;
        this.format = stub.format;
    }

    public byte[] getData() {
        return data;
    }

    public Format getFormat() {
        return format;
    }
}
