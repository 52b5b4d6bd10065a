// Stand-in for Glide's ResourceEncoder, taking its Options as a Key: Glide's own calls hand on to the Key methods.
package glideload;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import java.io.File;

public interface Loader extends ResourceEncoder<Object> {
    boolean encode(Object data, File file, Key key);

    EncodeStrategy getEncodeStrategy(Key key);

    @Override
    default boolean encode(Resource<Object> data, File file, Options options) {
        return encode((Object) data, file, new Key(options));
    }

    @Override
    default EncodeStrategy getEncodeStrategy(Options options) {
        return getEncodeStrategy(new Key(options));
    }
}
