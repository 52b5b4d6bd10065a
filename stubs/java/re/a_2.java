// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: invoke() hands on to b().
package re;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
