package app.clicks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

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
                .setPositiveButton(R.string.continuar, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // "Continuar" is ClickDispatcher's kind 0, on the shown button itself: it stops the timer,
        // closes the notice and starts the inactivity count again.
        ((AlertDialog) requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer ends with the notice, however it goes (its screen replaced or recreated).
        if (timer != null) {
            timer.cancel();
        }
    }
}
