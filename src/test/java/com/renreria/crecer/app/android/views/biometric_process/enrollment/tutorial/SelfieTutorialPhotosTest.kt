/*
 * Follows the selfie tutorial from the face login of client 1002 through to the login's next
 * request. The tutorial's controller runs alongside the login's, and its actual result code and
 * intent are handed back by receiveResult. On the tips screen, each gesture view must hold a
 * GifDrawable whose bytes equal its asset file. Each replay button must hide on click and show
 * again once the GIF has played. screen reads the fragment in the tutorial's container, so the
 * switch from indications to tips is seen by its type.
 */
package com.renreria.crecer.app.android.views.biometric_process.enrollment.tutorial

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.onboarding2.AppState
import app.selfie.SelfieIndicationsFragment
import app.selfie.SelfieTipsFragment
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.drareza.vuonboardingsdk.selfie.SelfieActivity
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.views.biometric_process.BiometricBackend
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.views.biometric_process.check_survival.BiometricLoginActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The selfie tutorial as the face login opens it, against stubs/server: the indications, the tips
 * with their four gesture GIFs and replay buttons, and RESULT_OK back to the login.
 */
// Glide plays a GIF only in a window shown on screen, which takes the native graphics.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SelfieTutorialPhotosTest {
    private lateinit var backend: BiometricBackend

    @Before
    fun setUp() {
        // Cleared so that an earlier test's AppState is not read by this one.
        AppState.instance = null
        // The default backend gives client 1002 a face, which is why the gateway sends document
        // 023456789 to the face login.
        backend = BiometricBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun tipsPlayTheirGesturesAndTheTutorialReturnsOk() {
        // Document 023456789 belongs to client 1002, so the intent from the gateway opens the face
        // login.
        val login = Started.activity(BiometricLoginActivity::class.java, backend.throughGateway("023456789")).get()
        idleUntil { shadowOf(login).peekNextStartedActivityForResult() != null }
        val request = shadowOf(login).nextStartedActivityForResult
        // Here too the tutorial is asked for with request code 101.
        assertEquals(101, request.requestCode)
        assertEquals(SelfieTutorialActivity::class.java.name, request.intent.component!!.className)
        val tutorial = Started.activity(SelfieTutorialActivity::class.java, request.intent).get()

        // Right after setup the container already holds the indications. Continue swaps in the
        // tips, whose view may take a few looper passes.
        assertTrue(screen(tutorial) is SelfieIndicationsFragment)
        tutorial.findViewById<View>(R.id.continue_button).performClick()
        idleUntil { (screen(tutorial) as? SelfieTipsFragment)?.view != null }

        // Each view shows its own gesture's GIF, which plays once; then its replay button shows.
        val gestures = listOf(Triple(R.id.smile_selfie, "gesture_smile.gif", R.id.replay_smile),
            Triple(R.id.close_eyes_selfie, "gesture_eyesclosed.gif", R.id.replay_close_eyes),
            Triple(R.id.turn_left_selfie, "gesture_movefaceleft.gif", R.id.replay_turn_left),
            Triple(R.id.turn_right_selfie, "gesture_movefaceright.gif", R.id.replay_turn_right))
        for ((gif, asset, replay) in gestures) {
            // The GIF loads off the main thread, so the test waits until the view's drawable is a
            // GifDrawable.
            idleUntil { tutorial.findViewById<ImageView>(gif).drawable is GifDrawable }
            // duplicate gives its own position over the same bytes, so rewinding and reading here
            // leave the drawable's buffer untouched.
            val shown = (tutorial.findViewById<ImageView>(gif).drawable as GifDrawable).buffer.duplicate()
            shown.position(0)
            // The buffer from 0 to its limit must equal the asset file byte for byte, which shows
            // each view holds its own gesture and not just any GIF.
            assertArrayEquals(asset, tutorial.assets.open(asset).use { it.readBytes() }, ByteArray(shown.remaining()).also { shown.get(it) })
            // The replay button turns visible only after the GIF has played once.
            idleUntil { tutorial.findViewById<View>(replay).visibility == View.VISIBLE }
        }
        // A replay hides its button until the GIF has played again.
        for ((_, _, replay) in gestures) {
            tutorial.findViewById<View>(replay).performClick()
            // The click hides the button at once, before any looper pass.
            assertEquals(View.GONE, tutorial.findViewById<View>(replay).visibility)
            idleUntil { tutorial.findViewById<View>(replay).visibility == View.VISIBLE }
        }

        // Take picture finishes the tutorial with RESULT_OK. The login then gets the tutorial's
        // real result code and intent.
        tutorial.findViewById<View>(R.id.take_picture_button).performClick()
        assertTrue(tutorial.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).resultCode)
        shadowOf(login).receiveResult(request.intent, shadowOf(tutorial).resultCode, shadowOf(tutorial).resultIntent)

        // The login goes on to the selfie test.
        idleUntil { shadowOf(login).peekNextStartedActivityForResult() != null }
        // After the tutorial, the login requests the selfie test with code 100.
        val selfie = shadowOf(login).nextStartedActivityForResult
        assertEquals(100, selfie.requestCode)
        assertEquals(SelfieActivity::class.java.name, selfie.intent.component!!.className)
    }

    /**
     * Null when the container is empty; the fragment's type tells which step is shown.
     */
    private fun screen(tutorial: SelfieTutorialActivity) =
        tutorial.supportFragmentManager.findFragmentById(R.id.fragments_container)
}
