// Stand-in for Glide's Key.
package glideload;

public interface OptionKey extends com.bumptech.glide.load.Key {
}
