// Stand-in for Glide's Options (final there): carries a real one.
package glideload;

import com.bumptech.glide.load.Options;

public final class Key {
    public final Options options;

    public Key(Options options) {
        this.options = options;
    }
}
