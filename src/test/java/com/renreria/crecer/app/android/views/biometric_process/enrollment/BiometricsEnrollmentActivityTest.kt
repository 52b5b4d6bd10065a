/*
 * Drives the enrollment of the seed's client 1001, who has no face kept, against the stub server.
 * startAtTheFront reaches the enrollment through the gateway and presses start. front, back and
 * enroll then feed each capture screen's result by hand, in the order the enrollment asks for
 * them. next takes each start-for-result and checks its screen and request code, so a step out of
 * order fails there. Success is checked on screen and in the stub server's biometric record, and
 * refusals by the dialog text and by no face being kept. picture builds real PNG images, so the
 * second test compares drawn faces rather than fixed strings.
 */
package com.renreria.crecer.app.android.views.biometric_process.enrollment

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.onboarding.NoClientInformationFragment
import app.onboarding2.AppState
import com.drareza.vuonboardingsdk.document.DocumentBackActivity
import com.drareza.vuonboardingsdk.document.DocumentFrontActivity
import com.drareza.vuonboardingsdk.selfie.SelfieActivity
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.Started
import com.renreria.crecer.app.android.views.biometric_process.BiometricBackend
import com.renreria.crecer.app.android.idleUntil
import com.renreria.crecer.app.android.views.biometric_process.check_survival.BiometricLoginActivity
import com.renreria.crecer.app.android.views.biometric_process.enrollment.tutorial.SelfieTutorialActivity
import model.DocumentData
import model.SelfieImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.biometricRecord
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

/**
 * The enrollment of a client without a registered face, against stubs/server. The SDK screens'
 * results are given as the app receives them: their pictures in AppState, their extras, RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricsEnrollmentActivityTest {
    /**
     * In the first test this is both the face cut from the document and the neutral selfie, and it
     * is checked back as the stored face.
     */
    private val face = "cm9zdHJvIGRlbCBkdWk="
    private lateinit var backend: BiometricBackend
    private lateinit var enrollment: BiometricsEnrollmentActivity

    @Before
    fun setUp() {
        // Cleared before each test, so pictures or document images an earlier test set in AppState
        // are not read by this one.
        AppState.instance = null
        // A device has one; the operation sends it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // With no argument, only client 1002 gets a face, so 1001 still has none.
        backend = BiometricBackend()
    }

    @After
    fun tearDown() {
        // Closes the started screens before the server stops; stopKoin lets the next test's
        // application start Koin again.
        backend.stop()
        stopKoin()
    }

    @Test
    fun clientWithoutFaceEnrollsAndIsThenRegistered() {
        // The same string goes on the document and into the selfie.
        enroll(face, face)

        idleUntil { outcome() != null }
        assertEquals(enrollment.getString(R.string.text_enrollment_success),
            outcome()!!.requireView().findViewById<TextView>(R.id.message_text).text.toString())
        // The stub server now keeps for 1001 the face, the survival group on its user and a first
        // survival check with the client's phone.
        val record = backend.server.biometricRecord(1001)!!
        assertEquals(face, record.get("rostro").asString)
        assertEquals("GRP_SOBREVIVENCIA", record.getAsJsonObject("usuario").get("grupo").asString)
        assertEquals("+50355501234", record.getAsJsonArray("supervivencias")[0].asJsonObject.get("telefono").asString)

        // The same document now goes to the face login.
        assertEquals(BiometricLoginActivity::class.java.name,
            backend.throughGateway("012345678").component!!.className)
    }

    @Test
    fun refusedFaceIsNotKeptAndAFaceOfAnotherSizeOnTheDocumentMatches() {
        // On the first try the faces differ: a small dark grey oval on the document against a
        // larger orange one in the selfie.
        enroll(picture(150, 180, Color.DARK_GRAY), picture(600, 720, Color.ORANGE))

        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(enrollment.getString(R.string.text_error_not_face_match_enrollment),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The ?. allows for 1001 having no record at all; either way no face is kept.
        assertNull(backend.server.biometricRecord(1001)?.get("rostro"))

        // The next entry goes to the enrollment again (startAtTheFront checks it).
        enroll(picture(150, 180, Color.ORANGE), picture(600, 720, Color.ORANGE))

        // On the second try both ovals are orange, and at 150x180 and 600x720 they differ only in
        // size. enrollment now points at the new activity, while the first stays open until
        // closeAll.
        idleUntil { outcome() != null }
        assertEquals(enrollment.getString(R.string.text_enrollment_success),
            outcome()!!.requireView().findViewById<TextView>(R.id.message_text).text.toString())
        assertNotNull(backend.server.biometricRecord(1001)!!.get("rostro"))
    }

    @Test
    fun expiredDocumentIsRefusedAtTheBack() {
        // A fresh enrollment is run up to the front capture, and the front is answered with a
        // face.
        front(startAtTheFront(), face)
        // Split on "|", each "||" leaves an empty segment at the odd places. The document is then
        // segment 0, the birth date 18 and the expiry 20, here a past date.
        back(dui("15/03/2020"))

        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(enrollment.getString(R.string.text_error_dui_expiration_date),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The refusal stops the flow: no tutorial is requested after the back, and no face is
        // stored.
        assertNull(shadowOf(enrollment).peekNextStartedActivityForResult())
        assertNull(backend.server.biometricRecord(1001)?.get("rostro"))
    }

    @Test
    fun frontWithoutFaceIsScannedAgain() {
        // An empty face extra stands for a front on which no face was found.
        front(startAtTheFront(), "")

        idleUntil { enrollment.supportFragmentManager.findFragmentById(R.id.fragments_container) is biometric.token.ErrorDialogFragment }
        val retry = enrollment.supportFragmentManager.findFragmentById(R.id.fragments_container)!!
        // Retry starts the front capture again with request code 5, and the count of front scans
        // reaches 2.
        retry.requireView().findViewById<View>(R.id.retry_button).performClick()
        next(5, DocumentFrontActivity::class.java.name)
        assertEquals(2, enrollment.frontScanCount)
    }

    /** The enrollment as the gateway opens it for the seed's client, up to the front capture. */
    private fun startAtTheFront(): Intent {
        // Document 012345678 is the seed's client without a face, so the gateway sends it to the
        // enrollment.
        val intent = backend.throughGateway("012345678")
        assertEquals(BiometricsEnrollmentActivity::class.java.name, intent.component!!.className)
        enrollment = Started.activity(BiometricsEnrollmentActivity::class.java, intent).get()
        // The start button only exists once the enrollment's first view is in place.
        idleUntil { enrollment.findViewById<View>(R.id.start_button) != null }
        enrollment.findViewById<View>(R.id.start_button).performClick()
        val front = next(5, DocumentFrontActivity::class.java.name)
        assertEquals(12, front.getIntExtra("scanCountry", 0))
        return front
    }

    /** Front and back of a valid DUI, the selfie tips, then the selfie test with two gestures. */
    private fun enroll(faceOnDocument: String, neutralFace: String) {
        front(startAtTheFront(), faceOnDocument)
        back(dui("15/03/2031"))
        // The tutorial is requested with code 100 here, unlike the login's 101, and it is answered
        // RESULT_OK without being run.
        val tutorial = next(100, SelfieTutorialActivity::class.java.name)
        shadowOf(enrollment).receiveResult(tutorial, Activity.RESULT_OK, Intent())
        // The selfie test follows with request code 7 and asks for two gestures.
        val selfie = next(7, SelfieActivity::class.java.name)
        assertEquals(2, selfie.getIntExtra("gesturesAmount", 0))
        // One neutral picture comes first, then one picture for each of the two gestures asked,
        // making three in all.
        AppState.getInstance().images = mutableListOf(SelfieImage(neutralFace, "SN"), SelfieImage("c29ucmlzYQ==", "SS"), SelfieImage("Z2lybw==", "SMR"))
        shadowOf(enrollment).receiveResult(selfie, Activity.RESULT_OK, Intent())
    }

    /** A face (an oval of the given colour on a light ground) as a PNG in Base64. */
    private fun picture(width: Int, height: Int, color: Color): String {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(235, 235, 230)
        g.fillRect(0, 0, width, height)
        g.color = color
        // The oval leaves a fifth of the width and a sixth of the height on each side. At 150x180
        // it starts at (30, 30) and is 90x120; at 600x720 it starts at (120, 120) and is 360x480.
        g.fillOval(width / 5, height / 6, width * 3 / 5, height * 2 / 3)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        // The PNG bytes are written to memory and then encoded with the basic Base64 encoder,
        // which adds no line breaks.
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** The front of the DUI, with the face the screen cut from it ("" when it found none). */
    private fun front(front: Intent, faceOnDocument: String) {
        // The front image goes into AppState, while the cut-out face and an empty DocumentData
        // ride on the result intent.
        AppState.getInstance().frontDocumentImageBase64 = "ZnJlbnRl"
        shadowOf(enrollment).receiveResult(front, Activity.RESULT_OK, Intent()
            .putExtra("key_face_front_base64", faceOnDocument)
            .putExtra("key_document_data", DocumentData()))
    }

    /** The back of the DUI, with its PDF417 read. */
    private fun back(raw: String) {
        val back = next(6, DocumentBackActivity::class.java.name)
        // The back capture is asked for with barcodeDetectionMaximumWait set to 30000.
        assertEquals(30000, back.getIntExtra("barcodeDetectionMaximumWait", 0))
        AppState.getInstance().backDocumentImageBase64 = "cmV2ZXJzbw=="
        // DocumentData is built from the raw barcode text that holds the expiry. Its named fields
        // are then set to the same values that text carries.
        val document = DocumentData(raw)
        document.documentNumber = "012345678"
        document.firstName = "ANA MARIA"
        document.lastName = "LOPEZ GARCIA"
        document.birthDate = "15/03/1990"
        document.gender = "F"
        shadowOf(enrollment).receiveResult(back, Activity.RESULT_OK, Intent().putExtra("key_document_data", document))
    }

    /** The next screen the enrollment opens, with its request code. */
    private fun next(requestCode: Int, screen: String): Intent {
        idleUntil { shadowOf(enrollment).peekNextStartedActivityForResult() != null }
        // Taking the request leaves only later starts for the next call to see.
        val started = shadowOf(enrollment).nextStartedActivityForResult
        assertEquals(screen, started.intent.component!!.className)
        assertEquals(requestCode, started.requestCode)
        // The enrollment must still be running, since it has yet to receive this screen's result.
        assertFalse(enrollment.isFinishing)
        return started.intent
    }

    /**
     * Null while the container holds any other fragment or none.
     */
    private fun outcome() =
        enrollment.supportFragmentManager.findFragmentById(R.id.fragments_container) as? NoClientInformationFragment

    /** A DUI's PDF417 text: "|"-segment 20 is the expiry. */
    private fun dui(expiry: String) = "012345678||LOPEZ GARCIA||ANA MARIA||SAN SALVADOR||SAN SALVADOR||EMPLEADA" +
        "||SOLTERA||SALVADORENA||F||15/03/1990||$expiry||CALLE 1"
}
