// Stand-in for Glide's BitmapPool.
package glidepool;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface ArrayPool extends BitmapPool {
}
