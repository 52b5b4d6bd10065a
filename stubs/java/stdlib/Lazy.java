// Stand-in for kotlin.Lazy: the real interface under another name.
package stdlib;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
