package splash

import android.content.DialogInterface
import com.renreria.crecer.app.android.views.init.SplashActivity

/**
 * OK of the splash alerts: 0 after a declined or failed update, 1 on a rooted device. Both close
 * the app, which may not run without the update or on a rooted device.
 */
class DialogClickListener(private val activity: SplashActivity, private val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
