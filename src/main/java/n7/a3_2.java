/*
 * Maps its input, cast to n1_2, to the result of j(4, null, null).
 */
package n7;

public final class a3_2 implements b3_2 {
    @Override
    public final Object a(Object input) {
        return ((n1_2) input).j(4, null, null);
    }
}
