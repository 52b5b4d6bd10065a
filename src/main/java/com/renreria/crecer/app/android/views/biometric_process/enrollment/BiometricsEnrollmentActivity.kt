/*
 * Runs a step-by-step biometric enrollment: it shows an intro fragment, registers a new operation,
 * captures the front and back of an identity document and a selfie through the onboarding SDK's
 * activities, and sends each result to the server. Each server call is a routine started with
 * launchAPIRequest on the Koin-provided EnrollmentViewModel, and it reports through a fresh
 * MutableLiveData watched by one of nine EnrollmentObserver instances. Every step first calls
 * isTokenValid or isTokenValid2 with an integer code, and onAuthResult maps that same code back to
 * the step. Capture results come back through onActivityResult under request codes 5, 6, 7 and
 * 100. The scanned document, the counters and the intent-supplied identifiers are shared state
 * that later steps read.
 */
package com.renreria.crecer.app.android.views.biometric_process.enrollment

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import auth.LoginException
import app.biometric2.AddBarCodeRoutine
import app.biometric2.DocumentResponseHolder
import app.biometric2.EndOperationRoutine
import app.biometric2.EnrollmentIntroFragment
import app.biometric2.EnrollmentObserver
import app.biometric2.EnrollmentViewModel
import app.biometric2.NewOperationRoutine
import app.biometric2.RegisterOnBoardingRoutine
import app.biometric2.SendBackDocumentRoutine
import app.biometric2.SendFrontDocumentRoutine
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.biometric.BiometricAddBarCodeRequest
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontBackRequest
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentFrontResponse
import com.renreria.crecer.app.android.models.biometric.BiometricDocumentInformationModel
import com.renreria.crecer.app.android.models.biometric.BiometricEndOperationRequest
import com.renreria.crecer.app.android.models.biometric.BiometricEndOperationResponse
import com.renreria.crecer.app.android.models.biometric.BiometricGeneralResponse
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationRequest
import com.renreria.crecer.app.android.models.biometric.BiometricNewOperationResponse
import com.renreria.crecer.app.android.models.biometric.BiometricRegisterFacialRequest
import com.renreria.crecer.app.android.models.biometric.BiometricSelfieModel
import com.renreria.crecer.app.android.models.response.token.TokenDataModel
import com.renreria.crecer.app.android.session_manager.BiometricMasterActivity
import com.renreria.crecer.app.android.tools.launchAPIRequest
import com.renreria.crecer.app.android.tools.makeStatusBarTransparent
import com.renreria.crecer.app.android.views.biometric_process.enrollment.tutorial.SelfieTutorialActivity
import com.drareza.vuonboardingsdk.Constants
import com.drareza.vuonboardingsdk.document.DocumentBackActivity
import com.drareza.vuonboardingsdk.document.DocumentFrontActivity
import model.DocumentData as Document
import com.drareza.vuonboardingsdk.selfie.SelfieActivity
import device.DeviceInfo
import biometric.token.ErrorDialogFragment
import app.onboarding2.DocumentParser
import app.onboarding2.AppState as DocumentStore
import app.clicks.DialogClickHandler
import app.onboarding.NoClientInformationFragment
import app.onboarding.PreRegisterData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tools.AsyncResult
import session.SessionMeta
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements both fragment listener interfaces, so the intro fragment and the error dialog
 * fragment call back into this activity to move the flow forward.
 */
class BiometricsEnrollmentActivity : BiometricMasterActivity(),
    EnrollmentIntroFragment.IntroListener, ErrorDialogFragment.ErrorDialogListener {

    /**
     * Resolved lazily by Koin's viewModel delegate and scoped to this activity; every routine gets
     * it, and so does launchAPIRequest.
     */
    val viewModel: EnrollmentViewModel by viewModel()

    @JvmField var hasWebRecord: Boolean = false
    @JvmField var clientId: Int = 0
    /**
     * Each counter goes up once per capture launch, and only after the token check passes, so an
     * early return leaves it unchanged; no shown code resets the counters.
     */
    @JvmField var frontScanCount: Int = 0
    @JvmField var backScanCount: Int = 0
    @JvmField var selfieCount: Int = 0
    /**
     * Set from the front capture result, falling back to "" when the extra is missing, so after a
     * front result it is never null.
     */
    @JvmField var frontFaceBase64: String? = null
    /**
     * Written by both capture handlers, so a back result replaces the front one; addBarcodeRequest
     * reads it and needs it to be non-null.
     */
    private var scannedDocument: Document? = null
    /**
     * These lateinit values are assigned in onCreate; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientType: String
    lateinit var transactionId: String
    lateinit var documentNumber: String
    lateinit var documentType: String


    /**
     * Each server call's LiveData is watched by an EnrollmentObserver bound to this activity; the
     * integers 0 through 8 are the only thing that tells the instances apart.
     */
    private val newOperationLiveData: Observer<AsyncResult<BiometricNewOperationResponse>> =
        EnrollmentObserver(this, 0)

    private val frontDocumentLiveData: Observer<AsyncResult<BiometricDocumentFrontResponse>> =
        EnrollmentObserver(this, 1)

    @JvmField val frontBackLiveData: Observer<AsyncResult<DocumentResponseHolder>> =
        EnrollmentObserver(this, 2)

    private val barcodeLiveData: Observer<AsyncResult<BiometricDocumentFrontResponse>> =
        EnrollmentObserver(this, 3)

    private val facialLiveData: Observer<AsyncResult<BiometricGeneralResponse>> =
        EnrollmentObserver(this, 4)

    private val endOperationLiveData: Observer<AsyncResult<BiometricEndOperationResponse>> =
        EnrollmentObserver(this, 5)

    @JvmField val pendingCountLiveData: Observer<AsyncResult<Int>> =
        EnrollmentObserver(this, 6)

    @JvmField val tokenLiveData: Observer<AsyncResult<TokenDataModel>> =
        EnrollmentObserver(this, 7)

    @JvmField val DEFAULT_FLAG_OBSERVER: Observer<AsyncResult<Int>> =
        EnrollmentObserver(this, 8)


    /**
     * Each code equals the one its step passes to isTokenValid, so a rejected check can resume
     * that step here. For example, launchFrontDocumentCapture calls isTokenValid(5), and 5 reruns
     * it. Codes 12 and 13 also forward the original capture resultCode and data.
     */
    override fun onAuthResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            5 -> launchFrontDocumentCapture()
            6 -> launchBackDocumentCapture()
            7 -> launchSelfieCapture()
            8 -> addBarcodeRequest()
            100 -> startActivityForResult(Intent(this, SelfieTutorialActivity::class.java), 100)
            10 -> registerNewOperation(documentNumber)
            11 -> endOperation2()
            12 -> handleFrontDocumentResult(resultCode, data)
            13 -> handleBackDocumentResult(resultCode, data)
        }
    }

    /**
     * Precondition: a front or back capture result must already have stored scannedDocument;
     * otherwise the !! below throws NullPointerException.
     */
    fun addBarcodeRequest(){
        if (isTokenValid(8) == false) {
            return
        }

        val document = scannedDocument!!
        // Each null field becomes "", so the request always carries five strings.
        val biometricDocumentInformationModel = BiometricDocumentInformationModel(document.names?:"", document.lastnames?:"", document.number?:"", document.birthday?: "", document.gender?: "")
        var request = BiometricAddBarCodeRequest(
            SessionMeta.count,
            documentNumber,
            biometricDocumentInformationModel,

        )

        // The LiveData is seeded on the main thread before the routine starts and observed
        // afterwards. LiveData gives a new observer its current value, so the observer sees the
        // seed unless the routine has already set a result. The observation ends when this
        // activity is destroyed.
        val liveData = MutableLiveData<AsyncResult<BiometricDocumentFrontResponse>>()
        liveData.value = AsyncResult(1, null)

        launchAPIRequest (
            viewModel,
            AddBarCodeRoutine(viewModel, request, liveData, null)
        )

        liveData.observe(this, barcodeLiveData)
    }
    fun launchBackDocumentCapture() {

        if(isTokenValid(6) == false)
            return

        // Counted before launching, so a capture the user abandons still counts.
        backScanCount++

        val intent = Intent(this@BiometricsEnrollmentActivity, DocumentBackActivity::class.java)
        // This country index must match the Countries.values()[12] that handleBackDocumentResult
        // passes to DocumentParser.
        intent.putExtra("scanCountry", 12)
        intent.putExtra("enableAudio", false)
        intent.putExtra("focusOnTouch", false)
        intent.putExtra(
            "barcodeDetectionMaximumWait",
            30000
        )
        intent.putExtra("color", "#002EA4")
        intent.putExtra(
            "tutorialDescription",
            getString(R.string.text_call_back_tutorial_description)
        )
        intent.putExtra("instructions", getString(R.string.text_call_back_instructions))
        intent.putExtra(
            "previewConfirmationText",
            getString(R.string.text_capture_document_confirmation)
        )
        // Request code 6 returns through onActivityResult to handleBackDocumentResult.
        this@BiometricsEnrollmentActivity.startActivityForResult(intent, 6)
    }

    fun launchFrontDocumentCapture() {

        if(isTokenValid(5) == false)
            return

        frontScanCount++

        val intent = Intent(this@BiometricsEnrollmentActivity, DocumentFrontActivity::class.java)
        intent.putExtra("scanCountry", 12)
        intent.putExtra("focusOnTouch", false)
        intent.putExtra("enableAudio", false)
        intent.putExtra("color", "#002EA4")
        intent.putExtra(
            "tutorialDescription",
            getString(R.string.text_call_front_tutorial_description)
        )
        intent.putExtra("instructions", getString(R.string.text_call_front_instructions))
        intent.putExtra(
            "previewConfirmationText",
            getString(R.string.text_capture_document_confirmation)
        )
        this@BiometricsEnrollmentActivity.startActivityForResult(intent, 5)

    }

    /**
     * The requestCode string comes back through onFragmentResult. "RETRY FRONT", "RETRY BACK" and
     * "RETRY SELFIE" relaunch the matching capture, and any other value only removes the fragment.
     * The fragment is added to fragments_container as an ordinary fragment.
     */
    fun showErrorDialog(requestCode: String, message: Int) {
        val dialogFragment = ErrorDialogFragment.newInstance(
            requestCode,
            getString(R.string.oh_no),
            getString(message)
        )

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.fragments_container, dialogFragment)
        transaction.commit()
    }

    fun launchSelfieCapture() {

        if(isTokenValid(7) == false)
            return


        selfieCount++

        val intent = Intent(this@BiometricsEnrollmentActivity, SelfieActivity::class.java)
        intent.putExtra("showTutorial", 0)
        intent.putExtra("disableWinkGesture", true)
        intent.putExtra("gesturesAmount", 2)
        intent.putExtra("color", "#002EA4")
        // Result code 7 lands in onActivityResult, which registers the selfie images when the
        // result is RESULT_OK.
        startActivityForResult(intent, 7)
    }


    /**
     * Sends the transactionId taken from the launching intent, which is "" if that extra was
     * absent.
     */
    fun endOperation2() {

        if(isTokenValid(11) == false)
            return

        var request = BiometricEndOperationRequest(
            SessionMeta.count,
            documentNumber,
            transaccion = transactionId
        )

        val liveData = MutableLiveData<AsyncResult<BiometricEndOperationResponse>>()
        liveData.value = AsyncResult(1, null)

        launchAPIRequest (
            viewModel,
            EndOperationRoutine(viewModel, request, liveData, null)
        )

        liveData.observe(this, endOperationLiveData)
    }

    /**
     * Steps in order: token check, result and data check, document number present, number matches
     * the enrolled one, expiry not passed. Only then is the document parsed and stored, and the
     * back image sent. Each failure shows an alert or dialog and stops.
     */
    fun handleBackDocumentResult(resultCode: Int, data: Intent?){

        if(isTokenValid2(13, resultCode, data) == false)
            return

        if (resultCode != Activity.RESULT_OK || data == null) {
            showErrorAlert(null)
            return
        }

        val document: Document =
            data.getSerializableExtra("key_document_data") as Document
        val number = document.number

        if (number == null) {
            showErrorDialog("RETRY BACK", R.string.text_not_data_in_document)
            return
        }

        // This is a substring test, not equality. For example, documentNumber "012345678" accepts
        // a scanned number "12345678".
        if(documentNumber.contains(number) == false){
            showErrorAlert(R.string.documents_are_not_equals)
            return
        }

        // Stays false unless the parse below succeeds and the date is not in the past. Any
        // exception leaves it false, including a raw value with fewer than 21 segments or
        // unparsable text, and the expiry alert is shown.
        var validDocument = false

        val rawValue = document.rawValue
        val segments: List<String> = rawValue.split("|")

        if (segments.isNotEmpty()) {
            try {
                // Segment 20 of the raw barcode value holds the expiry date
                val expiryDateString = segments[20]
                // Parsing yields midnight at the start of the given day. For example, "15/03/2030"
                // passes until that midnight, and a date equal to today already fails because now
                // is later than midnight.
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val expirationDate = format.parse(expiryDateString)!!
                val now = Date()
                validDocument = expirationDate.time >= now.time
            } catch (e: Exception) {
            }
        }

        if(validDocument == false){
            showErrorAlert(R.string.text_error_dui_expiration_date)
            return
        }

        // Uses the same country index passed as scanCountry; it runs before the document is stored
        // and the request is sent.
        DocumentParser.parse(document, Constants.Countries.values()[12], this@BiometricsEnrollmentActivity)

        this.scannedDocument = document
        // The image is read from the shared DocumentStore instance, not from the result intent.
        var request = BiometricDocumentFrontBackRequest(
            SessionMeta.count,
            documentNumber,
            archivo = DocumentStore.getInstance().backDocumentImageBase64
        )

        val liveData = MutableLiveData<AsyncResult<DocumentResponseHolder>>()
        liveData.value = AsyncResult(1, null)

        launchAPIRequest (
            viewModel,
            SendBackDocumentRoutine(viewModel, request, liveData, null)
        )

        liveData.observe(this, frontBackLiveData)

    }

    /**
     * A LoginException opens NoClientInformationFragment with the pre-registration data read in
     * onCreate; any other exception shows the default enrollment-failed alert.
     */
    fun handleError(e: Exception) {
        when (e) {
            is LoginException -> {
                val data = PreRegisterData(documentNumber, documentType, hasWebRecord, clientType)
                val errorFragment = NoClientInformationFragment.FACTORY.newInstance(
                    getString(R.string.text_title_alert_default),
                    getString(R.string.text_enrollment_success_survival_failed),
                    data
                )
                val fragmentManager = supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.add(R.id.fragments_container, errorFragment)
                transaction.commit()
            }

            else -> {
                showErrorAlert(null)
            }
        }
    }


    /**
     * Unlike the back handler, a null data with RESULT_OK returns silently and shows no alert.
     */
    fun handleFrontDocumentResult(resultCode: Int, data: Intent?){

        if(isTokenValid2(12, resultCode, data) == false)
            return

        if (resultCode != Activity.RESULT_OK) {
            showErrorAlert(null)
            return
        }
        if (data == null)
            return
        frontFaceBase64 = data.getStringExtra("key_face_front_base64") ?: ""
        scannedDocument =
            data.getSerializableExtra("key_document_data") as Document

        var request = BiometricDocumentFrontBackRequest(
            SessionMeta.count,
            documentNumber,
            archivo = DocumentStore.getInstance().frontDocumentImageBase64
        )

        val liveData = MutableLiveData<AsyncResult<BiometricDocumentFrontResponse>>()
        liveData.value = AsyncResult(1, null)

        launchAPIRequest (
            viewModel,
            SendFrontDocumentRoutine(viewModel, request, liveData, null)
        )

        liveData.observe(this, frontDocumentLiveData)
    }

    /**
     * The alert cannot be dismissed by back or by tapping outside; a null message falls back to
     * text_enrollment_failed, and the OK button is handled by DialogClickHandler.
     */
    fun showErrorAlert(message: Int?){
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle(R.string.text_title_alert_default)
        builder.setMessage(message ?: R.string.text_enrollment_failed)
        builder.setPositiveButton(R.string._ok, DialogClickHandler(this@BiometricsEnrollmentActivity))

        builder.show()

    }

    /**
     * The parameter shadows the documentNumber property; the shown callers, onAuthResult and
     * onIntroRequested, both pass the property.
     */
    fun registerNewOperation(documentNumber: String){

        if(isTokenValid(10) == false)
            return

        val contentResolver: ContentResolver = this.contentResolver
        val androidID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The rooted flag is true only if this single file path exists.
        val isRooted = File("/system/app/Superuser.apk").exists()

        var request = BiometricNewOperationRequest(
            documentNumber,
            "0.0.0.0",
            androidID,
            isRooted,
            DeviceInfo.describe(this),
            Build.VERSION.CODENAME,
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL
        )

        val liveData = MutableLiveData<AsyncResult<BiometricNewOperationResponse>>()
        liveData.value = AsyncResult(1, null)

        launchAPIRequest (
            viewModel,
            NewOperationRoutine(viewModel, request, liveData, null)
        )

        liveData.observe(this, newOperationLiveData)
    }


    /**
     * Removes the dialog fragment first, then relaunches the capture named by its code.
     */
    override fun onFragmentResult(requestCode: String, fragment: Fragment) {

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()

        when (requestCode) {
            "RETRY FRONT" -> launchFrontDocumentCapture()
            "RETRY BACK" -> launchBackDocumentCapture()
            "RETRY SELFIE" -> launchSelfieCapture()
        }
    }

    /**
     * Runs after the superclass handling; codes 5 and 6 go to the document handlers, 7 to selfie
     * registration, and 100 to the tutorial outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {
            val bundle: Bundle? = data.extras
            if (bundle != null) {
                val keys: Set<String>? = bundle.keySet()
                if (keys != null) {
                    for (key in keys) {
                    }
                }
            }
        }


        // 5 and 6 are both the capture request codes and the token codes; they reach the same
        // handlers as onAuthResult's 12 and 13.
        when (requestCode) {
            5 -> handleFrontDocumentResult(resultCode, data)
            6 -> handleBackDocumentResult(resultCode, data)
            7 ->
                if (resultCode == Activity.RESULT_OK) {
                    // Sends every image currently held by DocumentStore, each mapped to its file
                    // and image type, together with the identifiers from the launching intent.
                    var request = BiometricRegisterFacialRequest(
                        SessionMeta.count,
                        documentType,
                        documentNumber,
                        transactionId,
                        DocumentStore.getInstance().images.map {
                            BiometricSelfieModel(it.file, it.imageType)
                        }
                    )

                    val liveData = MutableLiveData<AsyncResult<BiometricGeneralResponse>>()
                    liveData.value = AsyncResult(1, null)

                    launchAPIRequest (
                        viewModel,
                        RegisterOnBoardingRoutine(viewModel, request, liveData, null)
                    )

                    liveData.observe(this, facialLiveData)

                } else {
                    showErrorAlert(null)
                }
            // A successful tutorial leads straight into selfie capture; any other result shows the
            // default alert.
            100 ->
                if (resultCode == Activity.RESULT_OK) launchSelfieCapture() else showErrorAlert(
                    null
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and keeps the window's content out of screen recordings
        // and the recent-apps preview.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        setContentView(R.layout.activity_biometrics_enrollment)

        makeStatusBarTransparent()

        // Missing string extras become "" and missing numeric or boolean extras become 0 or false,
        // so the lateinit properties are always set here.
        transactionId = intent.getStringExtra("transactionId") ?: ""
        documentNumber = intent.getStringExtra("numeroDocumento").orEmpty()
        documentType = intent.getStringExtra("tipoDocumento").orEmpty()
        clientId = intent.getIntExtra("idCliente", 0)
        hasWebRecord = intent.getBooleanExtra("tieneRegistroWeb", false)
        clientType = intent.getStringExtra("tipoCliente").orEmpty()

        // The intro fragment's onIntroRequested callback starts the whole flow; nothing else
        // happens until then.
        val introFragment = EnrollmentIntroFragment()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.fragments_container, introFragment)
        transaction.commit()
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Removes the intro and begins with registering a new operation for the document number from
     * the intent.
     */
    override fun onIntroRequested(fragment: EnrollmentIntroFragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()

        registerNewOperation(documentNumber)
    }

    /**
     * Looks the views up on every call. A null message while loading shows R.string._void, and
     * hiding clears the text.
     */
    fun showLoading(loading: Boolean, message: Int?) {
        if (loading) {
            this.findViewById<LinearLayout>(R.id.pgb_layout).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.message_text).setText(message ?: R.string._void)
        } else {
            this.findViewById<LinearLayout>(R.id.pgb_layout).visibility = View.GONE
            this.findViewById<TextView>(R.id.message_text).text = ""
        }
    }


    /**
     * Finishes the activity whatever the requestCode is.
     */
    override fun onCloseRequested(requestCode: String) {
        finish();
    }


}
