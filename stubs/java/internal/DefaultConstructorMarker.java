// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker: the marker type of default-argument constructors, always passed null.
package internal;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
