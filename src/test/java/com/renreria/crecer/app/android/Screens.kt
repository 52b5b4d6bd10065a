package com.renreria.crecer.app.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Lets the main looper follow the wall clock, 50 ms at a time, until the condition holds: the
 * network answers on OkHttp's threads and the result comes back to the main thread.
 */
fun idleUntil(what: String = "the condition", seconds: Int = 20, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("Not reached in time: $what")
        Thread.sleep(20)
    }
}

/** The texts of the shown views in this one. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The activities a test starts, resumed as the system starts them; after the test, [closeAll]
 * pauses, stops and destroys them, so that none keeps observing into the next test.
 */
object Started {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @JvmStatic
    @JvmOverloads
    fun <T : Activity> activity(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { controllers += it }

    @JvmStatic
    fun closeAll() {
        controllers.reversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        controllers.clear()
    }
}
