// Stand-in for kotlin.jvm.functions.Function0: the real interface under another package.
package function;

public interface Provider<R> extends kotlin.jvm.functions.Function0<R> {
}
