// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker: the marker type of default-argument constructors, always passed null.
package runtime;

public final class ContextElement {
    private ContextElement() {
    }
}
