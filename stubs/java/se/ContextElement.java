// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker: the marker type of default-argument constructors, always passed null.
package se;

public final class ContextElement {
    private ContextElement() {
    }
}
