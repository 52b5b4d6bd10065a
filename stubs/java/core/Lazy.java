// Stand-in for kotlin.Lazy: the real interface under another name.
package core;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
