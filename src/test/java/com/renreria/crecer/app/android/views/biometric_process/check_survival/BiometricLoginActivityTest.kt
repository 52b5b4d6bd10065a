/*
 * Drives the face login screen against the stub server. Each test reaches it through the gateway
 * with a document, then plays by hand the screens it starts for a result, since a result only
 * reaches the login through receiveResult. The shared login field is set by start or directly, and
 * outcome and retry read whichever fragment fills the login's container. Success is checked both
 * on screen and in the survival checks the stub server keeps for client 1002. Failures are checked
 * by the dialog, the attempt count and the lack of any recorded check.
 */
package com.renreria.crecer.app.android.views.biometric_process.check_survival

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.onboarding.NoClientInformationFragment
import app.onboarding2.AppState
import biometric.token.ErrorDialogFragment
import com.drareza.vuonboardingsdk.selfie.SelfieActivity
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.views.biometric_process.BiometricBackend
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.views.biometric_process.enrollment.tutorial.SelfieTutorialActivity
import model.SelfieImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.biometricRecord

/**
 * The face login of a client whose face the biometric API keeps, against stubs/server. The
 * selfie screen's result is given as the app receives it: its pictures in AppState, RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginActivityTest {
    /**
     * The face the backend keeps for client 1002. Answering the selfie with this same string makes
     * the first test's faces equal, while the second test answers with another string.
     */
    private val face = "Y2FyYSByZWdpc3RyYWRh"
    private lateinit var backend: BiometricBackend
    private lateinit var login: BiometricLoginActivity

    @Before
    fun setUp() {
        // Cleared before each test, so pictures an earlier test put into AppState are not read by
        // this one.
        AppState.instance = null
        // Built here, before any screen, so the server is up and app.backend is set when the test
        // methods start screens.
        backend = BiometricBackend(registeredFace = face)
    }

    @After
    fun tearDown() {
        // Closes the started screens before the server stops. stopKoin then ends Koin's global
        // context, so the next test's application can start its own.
        backend.stop()
        stopKoin()
    }

    @Test
    fun registeredClientLogsInAndTheSurvivalIsRecorded() {
        // The registered document 02345678-9 is typed as digits only; the result is the intent the
        // gateway started for the login.
        start(backend.throughGateway("023456789"))

        // The tips, then the picture.
        val tutorialRequest = shadowOf(login).nextStartedActivityForResult
        // This takes the tutorial request that start only peeked at; the login asks for it with
        // request code 101.
        assertEquals(101, tutorialRequest.requestCode)
        // The tutorial runs in its own controller, so its result must be handed over by
        // receiveResult below. That call uses the request's intent so the login matches it to code
        // 101.
        val tutorial = Started.activity(SelfieTutorialActivity::class.java, tutorialRequest.intent).get()
        tutorial.findViewById<View>(R.id.continue_button).performClick()
        // The take-picture button belongs to the tips shown after continue, so the test waits
        // until it is in the view tree.
        idleUntil { tutorial.findViewById<View>(R.id.take_picture_button) != null }
        tutorial.findViewById<View>(R.id.take_picture_button).performClick()
        assertTrue(tutorial.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).resultCode)
        shadowOf(login).receiveResult(tutorialRequest.intent, Activity.RESULT_OK, Intent())

        // The selfie answers with the registered face, so the face sent equals the one kept for
        // 1002.
        selfie(face)

        idleUntil { outcome() != null }
        assertEquals(login.getString(R.string.text_biometric_login_success),
            outcome()!!.requireView().findViewById<TextView>(R.id.message_text).text.toString())
        // One check is recorded for the success, with the phone of client 1002, the document as
        // typed at the gateway and the login's own transaction id.
        val checks = backend.server.biometricRecord(1002)!!.getAsJsonArray("supervivencias")
        assertEquals(1, checks.size())
        val check = checks[0].asJsonObject
        assertEquals("+503 5555-0100", check.get("telefono").asString)
        assertEquals("023456789", check.get("numeroDocumento").asString)
        assertEquals(login.transactionId, check.get("transaccion").asString)
    }

    @Test
    fun mismatchingFaceIsRetriedTwiceThenShowsTheError() {
        start(backend.throughGateway("023456789"))
        // The tutorial is not run here: its request is taken and answered RESULT_OK at once, with
        // an empty intent.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())

        // Every try in this test uses a face other than the registered one, so each comparison
        // fails.
        selfie("b3RyYSBjYXJh")
        // After a failed try, a retry dialog fills the container. Its button starts the selfie
        // test again, and the next selfie call waits for that request.
        idleUntil { retry() != null }
        retry()!!.requireView().findViewById<View>(R.id.retry_button).performClick()
        selfie("b3RyYSBjYXJh")
        idleUntil { retry() != null }
        retry()!!.requireView().findViewById<View>(R.id.retry_button).performClick()
        selfie("b3RyYSBjYXJh")

        // After the third failed try no retry fragment is offered; a plain dialog shows instead,
        // the attempt count is 3 and no survival check is recorded.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(login.getString(R.string.text_process_data_error),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(retry())
        assertEquals(3, login.selfieAttempts)
        assertNull(backend.server.biometricRecord(1002)!!.get("supervivencias"))
    }

    @Test
    fun clientThatDoesNotApplyGetsTheOutOfTimeOutcome() {
        // A client without a registered face may not prove survival by face.
        val intent = backend.throughGateway("023456789")
            .putExtra("idCliente", 1001).putExtra("numeroDocumento", "012345678")
        // The gateway's intent is kept, but its extras now name the seed's client 1001 and that
        // client's document. start is not used, because no tutorial opens for this client.
        login = Started.activity(BiometricLoginActivity::class.java, intent).get()

        idleUntil { outcome() != null }
        assertEquals(login.getString(R.string.text_error_user_out_of_time_bio_login),
            outcome()!!.requireView().findViewById<TextView>(R.id.message_text).text.toString())
        // Neither the tutorial nor the selfie test was requested.
        assertNull(shadowOf(login).peekNextStartedActivityForResult())
    }

    /** The login as the gateway opens it: the survival check applies, the tutorial opens. */
    private fun start(intent: Intent) {
        login = Started.activity(BiometricLoginActivity::class.java, intent).get()
        // This only peeks at the first start-for-result, leaving it queued for the test to take.
        idleUntil { shadowOf(login).peekNextStartedActivityForResult() != null }
        assertEquals(SelfieTutorialActivity::class.java.name,
            shadowOf(login).peekNextStartedActivityForResult().intent.component!!.className)
    }

    /** The selfie test with one gesture, answered with the given neutral face. */
    private fun selfie(neutralFace: String) {
        idleUntil { shadowOf(login).peekNextStartedActivityForResult() != null }
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(100, request.requestCode)
        assertEquals(SelfieActivity::class.java.name, request.intent.component!!.className)
        // The login asks the selfie screen for one gesture, with the wink disabled and
        // showTutorial set to 0.
        assertEquals(1, request.intent.getIntExtra("gesturesAmount", 0))
        assertTrue(request.intent.getBooleanExtra("disableWinkGesture", false))
        assertEquals(0, request.intent.getIntExtra("showTutorial", 1))
        // The pictures travel in AppState, not in the result intent: the neutral face comes first,
        // then one more picture, and the result itself is a bare RESULT_OK.
        AppState.getInstance().images = mutableListOf(SelfieImage(neutralFace, "SN"), SelfieImage("Z2lybw==", "SML"))
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }

    /**
     * The as? cast gives null while the container holds another fragment or none, which is what
     * idleUntil polls on. retry works the same way for the error dialog.
     */
    private fun outcome() =
        login.supportFragmentManager.findFragmentById(R.id.fragments_container) as? NoClientInformationFragment

    private fun retry() =
        login.supportFragmentManager.findFragmentById(R.id.fragments_container) as? ErrorDialogFragment
}
