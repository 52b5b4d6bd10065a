// Stand-in for Glide's Options (final there) under its shrunk name: the load's options, held in a.
package p4;

import com.bumptech.glide.load.Options;

public final class e_2 {
    public final Options a = new Options();
}
