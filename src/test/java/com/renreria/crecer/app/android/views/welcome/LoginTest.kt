/*
 * Drives the welcome screens' e-mail login and fingerprint sign-in against the stub server, using
 * host, screen(), click and pass from WelcomeScreenCase. Before each test Ingresar is clicked, so
 * tests begin on the login fragment. logIn fills a fixed e-mail and the given password, optionally
 * ticks the fingerprint box, and presses login. The tests cover a successful login, a wrong
 * password, enabling the fingerprint and restarting through the splash, a stored password the
 * server refuses, and a cancelled prompt. Fingerprint state lives in the preferences keys
 * "has_fingerprint" and "access", which the tests set and read directly.
 */
package com.renreria.crecer.app.android.views.welcome

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import app.biometric.observers.UpdateCompleteDialogFragment
import app.storage.PreferencesHolder
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.views.init.SplashActivity
import com.renreria.crecer.app.android.views.welcome.biometric.auth_by_fingerprint.SignInByFingerprintActivity
import com.renreria.crecer.app.android.views.home.HomeHostActivity
import com.renreria.crecer.app.android.views.welcome.sesion.LoginFragment
import com.renreria.crecer.app.android.views.welcome.sesion.saveAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.ItemHolder
import session.SessionTokens
import java.util.concurrent.TimeUnit

/** Login with e-mail and password, and the fingerprint sign-in, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : WelcomeScreenCase() {
    @Before
    fun openLogin() = click(R.id.btnEnter)

    /**
     * keepForFingerprint defaults to false, so a plain call leaves the fingerprint box unticked.
     */
    private fun logIn(password: String, keepForFingerprint: Boolean = false) {
        val view = screen().requireView()
        view.findViewById<EditText>(R.id.et_mail_login).setText("ana.lopez@correo.example")
        view.findViewById<EditText>(R.id.et_password_login).setText(password)
        if (keepForFingerprint) view.findViewById<CheckBox>(R.id.cb_fingerprint).isChecked = true
        pass(3)
        click(R.id.btnLogin)
    }

    @Test
    fun seededUserLogsInAndTheHomeScreenStarts() {
        assertTrue(screen() is LoginFragment)
        logIn("Clave#2024")
        // peek waits without consuming the intent, and the next line takes it.
        idleUntil("the home screen") { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(HomeHostActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(host.isFinishing)
        // A successful login leaves a non-empty access token and the user's e-mail and nup in the
        // shared auth data.
        assertNotEquals("", SessionTokens.accessToken)
        assertEquals("ana.lopez@correo.example", ItemHolder.authData!!.email)
        assertEquals("01234567-8", ItemHolder.authData!!.nup)
        // Without the box the fingerprint sign-in stays off.
        assertFalse(PreferencesHolder(host).preferences.getBoolean("has_fingerprint", false))
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        logIn("Otra#Clave1")
        idleUntil("the server's message") {
            ShadowDialog.getShownDialogs().any {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text.toString() == "Usuario o contraseña incorrectos."
            }
        }
        assertNull(shadowOf(host).nextStartedActivity)
        assertTrue(screen() is LoginFragment)
        assertTrue(screen().requireView().findViewById<View>(R.id.btnLogin).visibility == View.VISIBLE)
    }

    @Test
    fun fingerprintEnabledAtLoginSignsInAfterARestart() {
        logIn("Clave#2024", keepForFingerprint = true)
        // Checking the box shows the security tip first.
        val tip = screen().parentFragmentManager.fragments.filterIsInstance<UpdateCompleteDialogFragment>().single()
        assertEquals("LOGIN", tip.requireArguments().getString("tipoEdicion"))
        idleUntil("the home screen") { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(HomeHostActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // The ticked box survives the login as has_fingerprint=true.
        assertTrue(PreferencesHolder(host).preferences.getBoolean("has_fingerprint", false))

        // A restart goes to the fingerprint sign-in.
        val splash = Started.activity(SplashActivity::class.java).get()
        idleUntil("the next screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(SignInByFingerprintActivity::class.java.name, next.component!!.className)

        val signIn = Started.activity(SignInByFingerprintActivity::class.java, next).get()
        assertTrue(BiometricPrompt.isShowing())
        // A successful touch must lead straight to the home screen.
        BiometricPrompt.touchSensor(true)
        idleUntil("the home screen") { shadowOf(signIn).peekNextStartedActivity() != null }
        assertEquals(HomeHostActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedStoredPasswordOpensThePasswordLoginAndTurnsTheFingerprintOff() {
        // The password was changed elsewhere after the fingerprint sign-in kept the old one.
        PreferencesHolder(host).preferences.saveAccess("ana.lopez@correo.example", "Vieja#Clave1")
        val signIn = Started.activity(SignInByFingerprintActivity::class.java).get()
        BiometricPrompt.touchSensor(true)
        idleUntil("the password login") { shadowOf(signIn).peekNextStartedActivity() != null }
        assertTrue(signIn.isFinishing)
        // The refusal removes the stored access and opens the welcome activity on the password
        // login.
        assertNull(PreferencesHolder(host).preferences.getString("access", null))
        // host is reassigned to the new welcome activity, so the following steps act on it.
        host = Started.activity(HostActivity::class.java, shadowOf(signIn).nextStartedActivity).get()
        assertTrue(screen() is LoginFragment)

        // Back on the welcome screen, "Ingresar" opens the password login again, not the fingerprint.
        host.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        pass(3)
        click(R.id.btnEnter)
        assertTrue(screen() is LoginFragment)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun cancelledFingerprintPromptStaysWithAWayBack() {
        // Only the flag is set, with no stored access, which is enough to show the prompt.
        PreferencesHolder(host).preferences.edit().putBoolean("has_fingerprint", true).apply()
        val signIn = Started.activity(SignInByFingerprintActivity::class.java).get()
        // A failed touch, then the prompt's negative button, leaves the activity open with the
        // cancel message.
        BiometricPrompt.touchSensor(false)
        BiometricPrompt.pressNegativeButton()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(signIn.isFinishing)
        assertNull(shadowOf(signIn).nextStartedActivity)
        assertEquals(signIn.getString(R.string.cancel), signIn.findViewById<TextView>(R.id.txtFingerprintMessage).text.toString())

        // Runs main-looper tasks posted up to three seconds ahead before the way-back button is
        // used.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        signIn.findViewById<View>(R.id.btnToWelcome).performClick()
        // The way back starts the welcome HostActivity and finishes the sign-in.
        val back: Intent = shadowOf(signIn).nextStartedActivity
        assertEquals(HostActivity::class.java.name, back.component!!.className)
        assertTrue(signIn.isFinishing)
    }
}
