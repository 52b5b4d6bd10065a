package splash

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.renreria.crecer.app.android.views.init.SplashActivity

/**
 * Answers of the in-app update check. Kinds 0 and 1 are added on every onResume, kinds 2 and 3
 * once in onCreate after the root check.
 */
class TaskListener(private val activity: SplashActivity, private val kind: Int) :
    OnSuccessListener<AppUpdateInfo>, OnFailureListener {

    override fun onSuccess(info: AppUpdateInfo) {
        val availability = info.updateAvailability()
        when (kind) {
            // An immediate update that was left running is brought back on return.
            0 -> if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) startUpdate(info)
            // An available update is forced before the app goes on; its result comes back as
            // request 100.
            2 -> if (availability == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) startUpdate(info) else activity.startNextScreen()
        }
    }

    override fun onFailure(e: Exception) {
        // Without an answer from the store the app goes on.
        if (kind == 3) activity.startNextScreen()
    }

    private fun startUpdate(info: AppUpdateInfo) {
        AppUpdateManagerFactory.create(activity)
            .startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 100)
    }
}
