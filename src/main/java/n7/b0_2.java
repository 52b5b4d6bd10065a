/*
 * Accepts a number only when o_2.d_2.f returns non-null for it.
 */
package n7;

public final class b0_2 implements s1_2 {
    public static final s1_2 a = new b0_2();

    @Override
    public final boolean a(int number) {
        return o_2.d_2.f(number) != null;
    }
}
