package com.renreria.crecer.app.android.views.biometric_process.gateway

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.biometric.CheckResultListener
import app.biometric.DocumentCheckFragment
import app.clicks.DialogClickHandler
import app.onboarding.BiometricResultObserver
import app.onboarding.ClientTypeMapper
import app.onboarding.ClientTypeMapper2
import app.onboarding.IpStackViewModel
import app.onboarding.NoClientInformationFragment
import app.onboarding.getAccessToken
import app.tools.AsyncResult
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.biometric.BiometricCheckDocumentResponse
import com.renreria.crecer.app.android.models.biometric.BiometricClientTypeModel
import com.renreria.crecer.app.android.models.biometric.IPStackResponse
import com.renreria.crecer.app.android.models.response.token.TokenDataModel
import com.renreria.crecer.app.android.session_manager.BiometricMasterActivity
import com.renreria.crecer.app.android.tools.launchAPIRequest
import com.renreria.crecer.app.android.views.biometric_process.check_survival.BiometricLoginActivity
import com.renreria.crecer.app.android.views.biometric_process.enrollment.BiometricsEnrollmentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import session.SessionMeta
import java.util.UUID

/**
 * Entry of the biometric processes (survival check and enrollment), opened from the welcome
 * screen and the express menu. It opens a transaction, gets the biometric token and the calling
 * code of the device's country, asks for the document (DocumentCheckFragment) and sends the client
 * on by what the biometric API knows of them: a registered face logs in, an unregistered one
 * enrolls, anyone else gets NoClientInformationFragment.
 */
class BiometricsGatewayActivity : BiometricMasterActivity(), CheckResultListener {

    /** IpStackViewModel holds both APIs of the first steps: the token and the geolocation. */
    @JvmField
    val viewModel: Lazy<IpStackViewModel> = koinViewModel()

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val accessTokenObserver = BiometricResultObserver(this, 0) as Observer<AsyncResult<TokenDataModel>>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ipStackObserver = BiometricResultObserver(this, 1) as Observer<AsyncResult<IPStackResponse>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometrics_gateway)

        // Every call of the biometric API in this process carries the same transaction id.
        SessionMeta.text = UUID.randomUUID().toString()

        // The token observer goes on to the geolocation, whose observer adds the document form.
        val vm = viewModel.value
        val tokenResult = MutableLiveData<AsyncResult<TokenDataModel>>()
        tokenResult.value = AsyncResult(1, null)
        val transaction = SessionMeta.text!!
        launchAPIRequest(vm) { getAccessToken(transaction, vm, tokenResult) }
        tokenResult.observe(this, accessTokenObserver)
    }

    /**
     * The token ran out before the document check: once it is refreshed the check is sent again,
     * with the number still in the form.
     */
    override fun onAuthResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val form = supportFragmentManager.findFragmentByTag("document_input")
        if (requestCode == BiometricMasterActivity.DEFAULT_CODE && form is DocumentCheckFragment) {
            DocumentCheckFragment.validateAndSubmit(form)
        }
    }

    /**
     * Biometrics apply to affiliates and pensioners (AFI, PEN): with a face on record they log in
     * with it, without one they enroll. Both screens get the client as the check returned it.
     */
    override fun onCheckResult(response: BiometricCheckDocumentResponse) {
        if (!response.aplicaBiometria) {
            showNoClientInformation()
            return
        }
        val next = if (response.registroBiometricoFacial) {
            Intent(this, BiometricLoginActivity::class.java)
                .putExtra("tipoCliente", joinTypes(response.tipoClientes, ClientTypeMapper.INSTANCE))
        } else {
            Intent(this, BiometricsEnrollmentActivity::class.java)
                .putExtra("tipoCliente", joinTypes(response.tipoClientes, ClientTypeMapper2.INSTANCE))
        }
        next.putExtra("transactionId", SessionMeta.text)
            .putExtra("numeroDocumento", response.numeroDocumento)
            .putExtra("tipoDocumento", response.tipoDocumento)
            .putExtra("idCliente", response.idCliente)
            .putExtra("tieneRegistroWeb", response.registroWeb)
        startActivity(next)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /** "AFI,PEN": the client types, as NoClientInformationFragment splits them again. */
    @Suppress("UNCHECKED_CAST")
    private fun joinTypes(types: List<BiometricClientTypeModel>, mapper: Function1<*, *>): String =
        types.joinToString(",", transform = mapper as (BiometricClientTypeModel) -> CharSequence)

    private fun showNoClientInformation() {
        val fragment = NoClientInformationFragment.FACTORY.newInstance(
            getString(R.string.text_title_alert_default),
            getString(R.string.text_no_client_information),
            null
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragments_container, fragment)
            .commit()
    }

    /** A null message shows R.string._void. */
    fun showLoading(loading: Boolean, message: Int?) {
        if (loading) {
            findViewById<LinearLayout>(R.id.pgb_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.message_text).setText(message ?: R.string._void)
        } else {
            findViewById<LinearLayout>(R.id.pgb_layout).visibility = View.GONE
            findViewById<TextView>(R.id.message_text).text = ""
        }
    }

    /** Without a token or a calling code the process cannot start: its OK closes the screen. */
    fun handleError() {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.text_title_alert_default)
            .setMessage(R.string.text_process_data_error)
            .setPositiveButton(R.string._ok, DialogClickHandler(this))
            .show()
    }
}
