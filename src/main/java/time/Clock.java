package time;

/**
 * The wall clock in epoch milliseconds, the same scale as Date.getTime().
 */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
