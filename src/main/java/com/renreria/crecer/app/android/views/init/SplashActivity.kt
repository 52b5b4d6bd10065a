/*
 * Launch screen that runs rootDetector.isRooted on the IO dispatcher in onCreate and then, back on
 * the main thread, either shows an alert or starts ParentSectionController in the view model's
 * scope and requests in-app update info. Results of the update info task go to TaskListener
 * instances, and onResume registers another pair of them on each resume. startNextScreen picks the
 * next activity from the has_fingerprint preference and closes this screen, and onActivityResult
 * shows an error alert when request 100 does not return RESULT_OK.
 */
package com.renreria.crecer.app.android.views.init

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.storage.PreferencesHolder
import app.tools.ContextHolder
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.views.welcome.HostActivity
import com.renreria.crecer.app.android.views.welcome.biometric.auth_by_fingerprint.SignInByFingerprintActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.DialogClickListener
import splash.ParentSectionController
import splash.SettingsViewModel
import splash.TaskListener

class SplashActivity : AppCompatActivity() {

    /**
     * Set in onCreate, and onResume always runs after onCreate, so the null checks only matter if
     * creation of the manager is skipped.
     */
    private var updateManager: AppUpdateManager? = null

    val checkViewModel: SettingsViewModel by viewModel()

    /**
     * Koin resolves this lazily on first access, which happens inside the IO coroutine in
     * onCreate.
     */
    private val rootDetector: ContextHolder by inject()

    companion object {
        const val INITIAL_VALUE = 0
    }

    fun startNextScreen() {
        val prefs = PreferencesHolder(applicationContext)
        // A missing key reads as false, so without a stored flag the next screen is HostActivity.
        val toTarget = if (prefs.preferences.getBoolean("has_fingerprint", false)) {
            SignInByFingerprintActivity::class.java
        } else {
            HostActivity::class.java
        }
        startActivity(Intent(this, toTarget))
        // The transition applies to the startActivity just above, and finish removes the splash so
        // Back does not return to it.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // Any result other than RESULT_OK for request 100, cancellation included, shows an
            // alert that cannot be dismissed by Back or an outside tap, only through the OK
            // listener.
            if (resultCode != RESULT_OK) {
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
                alertDialog.setTitle(R.string.text_title_alert_default)
                alertDialog.setCancelable(false)
                alertDialog.setMessage(R.string.text_error_general_error)
                alertDialog.setPositiveButton(
                    R.string._ok,
                    DialogClickListener(
                        this,
                        0
                    )
                )
                alertDialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature has to be requested before content is set on the window, so this call
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        updateManager = AppUpdateManagerFactory.create(this)

        // The root check runs in the background; its outcome is handled on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // lifecycleScope cancels this coroutine if the activity is destroyed before the check
            // finishes.
            val showAlert = rootDetector.isRooted()

            // Dialogs and task listeners are created here because they belong on the main thread.
            withContext(Dispatchers.Main) {
                if (showAlert) {
                    val alertDialog = AlertDialog.Builder(this@SplashActivity)
                    alertDialog.setTitle(R.string.text_title_alert_default)
                    alertDialog.setMessage(R.string.text_phone_is_rooted)
                    alertDialog.setPositiveButton(
                        R.string._ok,
                        DialogClickListener(this@SplashActivity, 1)
                    )
                    alertDialog.show()
                } else {

                    // This runs in the view model's scope, which outlives the activity across
                    // configuration changes.
                    checkViewModel.viewModelScope.launch(Dispatchers.IO) {
                       ParentSectionController()
                    }

                    // Both listeners are delivered on MAIN_THREAD, and they are registered only
                    // when the device is not rooted.
                    val info = updateManager?.appUpdateInfo
                    if (info != null) {
                        info.addOnSuccessListener(
                            MAIN_THREAD,
                            TaskListener(
                                this@SplashActivity,
                                2
                            )
                        )

                        info.addOnFailureListener(
                            MAIN_THREAD,
                            TaskListener(
                                this@SplashActivity,
                                3
                            )
                        )
                    }
                }
            }
        }


    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one right after onCreate, and attaches
        // TaskListener codes 0 and 1, while onCreate uses 2 and 3.
        val info = updateManager?.appUpdateInfo
        if (info != null) {
            info.addOnSuccessListener(
                MAIN_THREAD,
                TaskListener(this, 0)
            )

            info.addOnFailureListener(
                MAIN_THREAD,
                TaskListener(this, 1)
            )
        }
    }

}
