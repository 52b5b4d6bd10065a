package app.clicks;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.tools.Work;

/**
 * The inactivity notice: shown when the "observerToDialog" work ends (30 s without a touch). Its
 * timer logs out unless "Continuar" is pressed first, which starts the inactivity count again.
 */
public final class ParentSectionController extends DialogFragment {
    public static final String TAG = "INACTIVIDAD";
    public static final long LOGOUT_AFTER = 30000L;

    public CountDownTimer timer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        timer = new CountDownTimer(LOGOUT_AFTER, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
                ExtensionsKt.logoutToHost(requireContext());
            }
        };
        timer.start();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_title_alert_default)
                .setMessage(R.string.text_inactivity)
                // ClickDispatcher(this) (kind 0) in the code, outside the build while its other
                // screens are missing; its kind-0 branch runs here meanwhile.
                .setPositiveButton(R.string.continuar, (dialog, which) -> {
                    timer.cancel();
                    dismiss();
                    WorkManager workManager = WorkManager.getInstance(requireContext());
                    // The earlier "observerToDialog" work is cancelled first because KEEP would
                    // otherwise leave a still-pending run in place and drop this new request.
                    workManager.cancelUniqueWork("observerToDialog");
                    workManager.enqueueUniqueWork("observerToDialog", ExistingWorkPolicy.KEEP,
                            new OneTimeWorkRequest.Builder(Work.class).build());
                })
                .create();
    }
}
