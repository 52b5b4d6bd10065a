// Stand-in for the GMS measurement feature flags that the session code checks.
package measurement;

public enum Flags {
    CANCEL_TIMEOUT_ON_STOP,
    RESET_FLAG_ON_STOP
}
