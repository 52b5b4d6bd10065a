package com.renreria.crecer.app.android.views.welcome

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: the network answers on OkHttp's threads and
 * the result comes back to the main thread, so the looper is idled in short steps.
 */
fun idleUntil(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("Not reached in time: $what")
        Thread.sleep(20)
    }
}
