// Stand-in for the GMS measurement callable that SafeRunner runs (a Gservices read).
package app.core;

public interface Callback {
    Object call();
}
