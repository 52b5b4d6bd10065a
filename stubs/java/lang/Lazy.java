// Stand-in for kotlin.Lazy: the real interface under another name.
package lang;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
