// Stand-in for Glide's BitmapResource.
package glidebitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import glidepool.ArrayPool;

public class Drawable2 extends BitmapResource {
    public Drawable2(Bitmap bitmap, ArrayPool pool) {
        super(bitmap, pool);
    }
}
