/* Bridge: the shrunk name of okhttp3.internal.Util, handing on to it. */
package gf;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c_2 {
    private c_2() {}

    /** checkDuration: the duration in milliseconds */
    public static int b(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
