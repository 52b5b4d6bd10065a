// Stand-in for kotlin.Pair under its shrunk name: e is first, f is second (e.p_2.f turns it into a kotlin.Pair).
package he;

public final class i_2<A, B> {
    public final A e;
    public final B f;

    public i_2(A first, B second) {
        this.e = first;
        this.f = second;
    }
}
