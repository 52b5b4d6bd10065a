// Stand-in for Play Services Vision's Frame under its own name: the scripted camera's frame (t7.b_2) with getGrayscaleImageData (NV21) and getMetadata.
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

public class Frame {

    public static class Metadata {
        public final t7.b_2.Metadata shrunk;

        public Metadata(t7.b_2.Metadata shrunk) {
            this.shrunk = shrunk;
        }

        public int getWidth() {
            return shrunk.a;
        }

        public int getHeight() {
            return shrunk.b;
        }

        public int getRotation() {
            return shrunk.e;
        }

        public long getTimestampMillis() {
            return shrunk.d;
        }
    }

    public final t7.b_2 frame;

    public Frame(t7.b_2 frame) {
        this.frame = frame;
    }

    public ByteBuffer getGrayscaleImageData() {
        return frame.a();
    }

    public Metadata getMetadata() {
        return new Metadata(frame.a);
    }
}
