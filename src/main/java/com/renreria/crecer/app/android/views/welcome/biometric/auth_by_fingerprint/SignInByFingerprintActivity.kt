package com.renreria.crecer.app.android.views.welcome.biometric.auth_by_fingerprint

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import app.login.LoginViewModel
import app.storage.PreferencesHolder
import app.tools.AsyncResult
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.tools.setOnClick
import com.renreria.crecer.app.android.tools.setVisible
import com.renreria.crecer.app.android.tools.showToast
import com.renreria.crecer.app.android.views.welcome.HostActivity
import com.renreria.crecer.app.android.views.welcome.sesion.openSession
import com.renreria.crecer.app.android.views.welcome.sesion.readAccess
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in with the fingerprint, for users who enabled it at login ("has_fingerprint"): it asks
 * for the fingerprint, then logs in with the stored credentials ("access").
 */
class SignInByFingerprintActivity : AppCompatActivity() {

    private val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in_fingerprint)
        findViewById<View>(R.id.btnFingerprint).setOnClick { askFingerprint() }
        // The welcome screen finished when it opened this one, so it is started again.
        findViewById<View>(R.id.btnToWelcome).setOnClick {
            startActivity(Intent(this, HostActivity::class.java))
            finish()
        }
        askFingerprint()
    }

    // A refused or closed prompt leaves the user here, with its message, to try again or go back.
    private fun askFingerprint() {
        showMessage(getString(R.string.text_fingerprint_touch))
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    login()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    showMessage(errString.toString())
                }
            })
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.title_fingerprint))
                .setSubtitle(getString(R.string.text_fingerprint_touch))
                .setNegativeButtonText(getString(R.string.cancel))
                .build()
        )
    }

    private fun login() {
        val access = PreferencesHolder(applicationContext).preferences.readAccess()
        if (access == null) {
            showMessage(getString(R.string.text_error_general_error))
            return
        }
        viewModel.login(access.first, access.second).observe(this) { result ->
            val running = result.code == AsyncResult.LOADING
            findViewById<View>(R.id.pgbFingerprint).setVisible(running)
            findViewById<View>(R.id.btnFingerprint).setVisible(!running)
            when (result.code) {
                AsyncResult.COMPLETED -> openSession(result.value!!)
                // When the server refused the stored credentials (a password changed elsewhere),
                // the password login opens with its description; else the general error stays here.
                AsyncResult.ERROR -> {
                    val refused = result.error as? LoginViewModel.LoginFailure
                    if (refused != null) toPasswordLogin(refused.message!!)
                    else showMessage(getString(R.string.text_error_general_error))
                }
            }
        }
    }

    // The stored access is dropped, as a password change drops it, so "Ingresar" leads to the
    // password login again; that login opens on the welcome screen's stack.
    private fun toPasswordLogin(message: String) {
        PreferencesHolder(applicationContext).preferences.edit().remove("has_fingerprint").remove("access").apply()
        showToast(message)
        NavDeepLinkBuilder(this).setComponentName(HostActivity::class.java).setGraph(R.xml.nav_welcome)
            .setDestination(R.id.loginFragment).createTaskStackBuilder().startActivities()
        finish()
    }

    private fun showMessage(message: String) {
        findViewById<TextView>(R.id.txtFingerprintMessage).text = message
    }
}
