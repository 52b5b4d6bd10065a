package com.renreria.crecer.app.android.views.welcome

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.welcome.altetro.LossPassFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** Password recovery by e-mail, from the login screen, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {
    private lateinit var server: StubServer
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        server = StubServer(0, Paths.get("stubs/server/seed.json"))
        server.start()
        System.setProperty("app.backend", server.url())
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        pass()
        click(R.id.btnEnter)
        pass()
        click(R.id.txtLossPass)
        pass()
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("app.backend")
        server.stop()
    }

    // The buttons take no tap within two seconds of the last (ThrottledClickListener).
    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

    private fun screen(): Fragment {
        val navHost = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    private fun click(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun recover(email: String): String {
        assertTrue(screen() is LossPassFragment)
        screen().requireView().findViewById<EditText>(R.id.et_mail_altetro).setText(email)
        click(R.id.btnEnterLossPass)
        idleUntil("the outcome") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The form is back once the outcome shows.
        assertEquals(View.VISIBLE, screen().requireView().findViewById<View>(R.id.btnEnterLossPass).visibility)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun knownMailGetsTheSuccessMessage() {
        assertEquals(host.getString(R.string.text_recovery_sent), recover("ana.lopez@correo.example"))
    }

    @Test
    fun unknownMailGetsTheNotFoundMessage() {
        assertEquals(host.getString(R.string.text_recovery_not_found), recover("nadie@correo.example"))
    }
}
