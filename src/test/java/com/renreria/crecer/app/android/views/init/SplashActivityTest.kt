package com.renreria.crecer.app.android.views.init

import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.welcome.HostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @After
    fun tearDown() = stopKoin()

    /** Runs the main looper until the splash has decided, as the root check runs on another thread. */
    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the splash did not decide in time")
    }

    @Test
    fun startGoesToTheWelcomeScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(HostActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val host = Robolectric.buildActivity(HostActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(host.findViewById(R.id.btnEnter))
    }

    @Test
    fun rootedDeviceGetsTheAlertInstead() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = waitFor { ShadowDialog.getLatestDialog() } as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(
            app.getString(R.string.text_phone_is_rooted),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
