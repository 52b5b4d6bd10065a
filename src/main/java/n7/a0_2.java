/*
 * Accepts a number only when o_2.c_2.f returns non-null for it.
 */
package n7;

public final class a0_2 implements s1_2 {
    public static final s1_2 a = new a0_2();

    @Override
    public final boolean a(int number) {
        return o_2.c_2.f(number) != null;
    }
}
