// Stand-in for Glide's RecyclableBufferedInputStream under the shrunk package, buffering from the pool's arrays.
package bitmap;

import java.io.InputStream;

import recycle.ArrayPool;

public class RecyclableBufferedInputStream extends com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
