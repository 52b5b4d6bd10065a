/*
 * Starts the splash activity under Robolectric and checks where it leads: to the welcome
 * HostActivity normally, or to an alert and no next screen when a package the splash reacts to is
 * installed. tearDown closes started activities and stops Koin, so the next test does not find a
 * running Koin context.
 */
package com.renreria.crecer.app.android.views.init

import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.views.welcome.HostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @After
    fun tearDown() {
        Started.closeAll()
        stopKoin()
    }

    @Test
    fun startGoesToTheWelcomeScreen() {
        val splash = Started.activity(SplashActivity::class.java).get()
        // Waits until the splash has started an activity. peek leaves the intent queued for the
        // next line to take.
        idleUntil("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HostActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        // Robolectric does not launch the started intent, so the welcome activity is started from
        // it here.
        val host = Started.activity(HostActivity::class.java, next).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(host.findViewById(R.id.btnEnter))
    }

    @Test
    fun rootedDeviceGetsTheAlertInstead() {
        val app = RuntimeEnvironment.getApplication()
        // Installing this package makes the splash show the rooted-device alert.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        val splash = Started.activity(SplashActivity::class.java).get()
        idleUntil("the alert") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(
            app.getString(R.string.text_phone_is_rooted),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        // With the alert shown, no activity has been started.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
