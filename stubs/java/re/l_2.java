// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: invoke(p) hands on to j(p).
package re;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R j(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return j(p1);
    }
}
