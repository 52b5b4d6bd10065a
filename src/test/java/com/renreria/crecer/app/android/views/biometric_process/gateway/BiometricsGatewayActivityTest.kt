/*
 * Robolectric tests that run the biometric gateway screen against a BiometricBackend helper, from
 * the welcome screen's button, through the document form, to the screen it routes to. Each test
 * opens the gateway with backend.openGateway(), which stores an ActivityController in
 * `controller`. The helpers gateway(), outcome() and submit() all read from that controller, so
 * startAtTheDocumentForm (or checkDocument) must run before any of them. Results are checked
 * through the next started intent and its extras, the no-client fragment, the form's input error,
 * or the token-expired dialog. tearDown stops the backend and Koin after each test, so the next
 * test builds both again.
 */
package com.renreria.crecer.app.android.views.biometric_process.gateway

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.biometric.DocumentCheckFragment
import app.onboarding.NoClientInformationFragment
import app.storage.PreferencesHolder
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.views.biometric_process.BiometricBackend
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.views.welcome.HostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import session.TokenDetails
import java.time.Duration

/** The biometric entry from the welcome screen, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class BiometricsGatewayActivityTest {
    /**
     * Built again in setUp for each test, and stopped in tearDown.
     */
    private lateinit var backend: BiometricBackend
    /**
     * Stays null until startAtTheDocumentForm sets it; gateway() dereferences it with !!, so any
     * helper used before that throws.
     */
    private var controller: ActivityController<BiometricsGatewayActivity>? = null

    @Before
    fun setUp() {
        backend = BiometricBackend()
    }

    @After
    fun tearDown() {
        // The backend is stopped before Koin, and both run even when the test failed.
        backend.stop()
        stopKoin()
    }

    @Test
    fun registeredClientGoesToTheFaceLogin() {
        // From the welcome screen's survival-check button (BiometricsGatewayAction).
        val welcome = Started.activity(HostActivity::class.java).get()
        // Runs 3 s of scheduled main-looper work before the button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Robolectric does not launch the intent this click starts; it is only recorded and
        // checked here, and checkDocument then opens its own gateway through the backend.
        welcome.findViewById<View>(R.id.check_is_alive_button).performClick()
        assertEquals(BiometricsGatewayActivity::class.java.name,
            shadowOf(welcome).nextStartedActivity.component!!.className)

        // The backend is expected to know this document as a client with a face on record: client
        // 1002, type PEN.
        val next = checkDocument("023456789")

        assertEquals(com.renreria.crecer.app.android.views.biometric_process.check_survival.BiometricLoginActivity::class.java.name, next.component!!.className)
        // The default of 0 makes a missing extra fail, as no expected id is 0.
        assertEquals(1002, next.getIntExtra("idCliente", 0))
        assertEquals("023456789", next.getStringExtra("numeroDocumento"))
        assertEquals("DUI", next.getStringExtra("tipoDocumento"))
        assertEquals("PEN", next.getStringExtra("tipoCliente"))
        // The default is true, so the check passes only when the extra is present and false.
        assertTrue(next.getBooleanExtra("tieneRegistroWeb", true).not())
        assertEquals(session.SessionMeta.text, next.getStringExtra("transactionId"))
        // The calling code of the device's country was kept for the survival record.
        val prefs = PreferencesHolder(gateway()).preferences
        // The preferences are read through the gateway activity that checkDocument opened.
        assertEquals("503", prefs.getString("country_calling_code", null))
    }

    @Test
    fun clientWithoutFaceGoesToEnrollment() {
        val next = checkDocument("012345678")

        assertEquals(com.renreria.crecer.app.android.views.biometric_process.enrollment.BiometricsEnrollmentActivity::class.java.name, next.component!!.className)
        // Same document flow as above; only the number differs, and it routes to enrollment
        // instead.
        assertEquals(1001, next.getIntExtra("idCliente", 0))
        assertEquals("AFI", next.getStringExtra("tipoCliente"))
        // The default here is false, so the extra must be present and true.
        assertTrue(next.getBooleanExtra("tieneRegistroWeb", false))
    }

    @Test
    fun unknownDocumentShowsNoClientInformation() {
        startAtTheDocumentForm()
        submit("099999999")

        // outcome() uses a safe cast, so it stays null while the container still holds the form.
        idleUntil { outcome() != null }
        val view = outcome()!!.requireView()
        assertEquals(gateway().getString(R.string.text_no_client_information),
            view.findViewById<TextView>(R.id.message_text).text.toString())
        assertEquals(android.view.View.VISIBLE, view.findViewById<android.view.View>(R.id.default_action_layout).visibility)
        // peekNextStartedActivity leaves the queue as it is; nothing was started for this
        // document.
        assertNull(shadowOf(gateway()).peekNextStartedActivity())

        // Without a portal session, back goes to the welcome screen.
        view.findViewById<android.view.View>(R.id.back_button).performClick()
        // The back button starts the welcome screen and finishes the gateway.
        assertEquals(com.renreria.crecer.app.android.views.welcome.HostActivity::class.java.name,
            shadowOf(gateway()).nextStartedActivity.component!!.className)
        assertTrue(gateway().isFinishing)
    }

    @Test
    fun documentOfOtherLengthIsNotSent() {
        val form = startAtTheDocumentForm()
        // Eight digits, where the accepted documents in these tests have nine.
        submit("01234567")

        // Nothing is sent: the form stays, with its error.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The form's content is still shown, so no outcome fragment replaced it.
        assertTrue(form.requireView().findViewById<android.view.View>(R.id.content_layout).isShown)
        val input = form.requireView().findViewById<EditText>(R.id.document_input)
        assertEquals("El número no corresponde a un DUI", input.error.toString())
        assertNull(shadowOf(gateway()).peekNextStartedActivity())
    }

    @Test
    fun nearlyExpiredTokenIsRefreshedBeforeTheCheck() {
        startAtTheDocumentForm()
        // The first token is kept so the refresh can be seen. Its expiry is then set 3 s ahead,
        // which the test name treats as near expiry.
        val first = TokenDetails.accessToken
        TokenDetails.accessExpiresAt = System.currentTimeMillis() + 3000

        submit("012345678")

        idleUntil { shadowOf(gateway()).peekNextStartedActivity() != null }
        assertNotEquals(first, TokenDetails.accessToken)
        // The refreshed token expires more than a minute from now, not 3 s.
        assertTrue(TokenDetails.accessExpiresAt > System.currentTimeMillis() + 60000)
        assertEquals(com.renreria.crecer.app.android.views.biometric_process.enrollment.BiometricsEnrollmentActivity::class.java.name,
            shadowOf(gateway()).nextStartedActivity.component!!.className)
    }

    @Test
    fun expiredRefreshEndsTheProcess() {
        startAtTheDocumentForm()
        // The access and refresh tokens both expire in 3 s, so a refresh is not expected to help
        // and the token-expired dialog shows instead.
        TokenDetails.accessExpiresAt = System.currentTimeMillis() + 3000
        TokenDetails.refreshExpiresAt = System.currentTimeMillis() + 3000

        submit("012345678")

        // getLatestDialog can be null before any dialog exists, hence the safe call.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(gateway().getString(R.string.text_token_expired),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(shadowOf(gateway()).peekNextStartedActivity())
    }

    private fun gateway() = controller!!.get()

    /**
     * Returns null while the container holds any other fragment, which idleUntil relies on.
     */
    private fun outcome() = gateway().supportFragmentManager
        .findFragmentById(R.id.fragments_container) as? NoClientInformationFragment

    /** Token, then calling code: the document form shows. */
    private fun startAtTheDocumentForm(): DocumentCheckFragment {
        // openGateway first gets a token and then the calling code; the form appears only after
        // both.
        controller = backend.openGateway()
        assertTrue(TokenDetails.accessToken.isNotEmpty())
        // The !! fails the test if the backend finds no DocumentCheckFragment.
        return backend.form(gateway())!!
    }

    private fun submit(document: String) = backend.submit(gateway(), document)

    private fun checkDocument(document: String): Intent {
        startAtTheDocumentForm()
        submit(document)
        // Both routes finish the gateway once they start the next screen.
        idleUntil { shadowOf(gateway()).peekNextStartedActivity() != null }
        assertTrue(gateway().isFinishing)
        // nextStartedActivity takes the intent off the queue, so later peeks no longer see it.
        return shadowOf(gateway()).nextStartedActivity
    }
}
