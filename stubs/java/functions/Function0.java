// Stand-in for kotlin.jvm.functions.Function0: the real interface under another package.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
