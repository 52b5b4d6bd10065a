/*
 * Checks that HandlerDispatcher runs a block on the looper of a started HandlerThread. It also
 * checks that the dispatcher names itself and its immediate variant from the given name.
 */
package app.dispatch

import android.app.Application
import android.os.HandlerThread
import android.os.Looper
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The copied Android dispatcher runs a coroutine block on its Handler's looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandlerDispatcherTest {

    @Test
    fun blocksRunOnTheHandlersLooper() {
        val thread = HandlerThread("despacho").apply { start() }
        try {
            val dispatcher = HandlerDispatcher(MainLooperHandler.createHandler(thread.looper, true), "despacho", false)

            // Looper.myLooper() is read inside the block, so it returns the looper of whichever
            // thread ran the block, not the test thread's looper.
            val looper = runBlocking { withContext(dispatcher) { Looper.myLooper() } }

            assertSame(thread.looper, looper)
            assertSame(dispatcher.immediateDispatcher, dispatcher.immediate)
            assertEquals("despacho", dispatcher.toString())
            assertEquals("despacho.immediate", dispatcher.immediate.toString())
        } finally {
            // quitSafely ends the thread's looper after its pending messages, even when an
            // assertion above has failed.
            thread.quitSafely()
        }
    }
}
