/*
 * Declares a generic match test on any object, redeclaring hashCode.
 */
package filter;

public interface Matcher2<T> {
    boolean matches(Object obj);

    @Override
    int hashCode();
}
