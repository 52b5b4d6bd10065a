// Stand-in for kotlin.Lazy: the real interface under another name.
package he;

public interface e_2<T> extends kotlin.Lazy<T> {
}
