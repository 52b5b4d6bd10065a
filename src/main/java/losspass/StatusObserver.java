package losspass;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import altetro.NotFoundException;

import app.tools.AsyncResult;
import app.tools.CloseDialogListener;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.views.welcome.altetro.LossPassFragment;

/**
 * Outcome of the password recovery: the form comes back with the message that the mail went out,
 * that no account has the e-mail (404), or the general error.
 */
public final class StatusObserver implements Observer<AsyncResult<Integer>> {

    public final LossPassFragment fragment;

    @Override
    public void onChanged(AsyncResult<Integer> result) {
        int message;
        if (result.code == AsyncResult.COMPLETED) {
            message = R.string.text_recovery_sent;
        } else if (result.code == AsyncResult.ERROR) {
            message = result.error instanceof NotFoundException
                    ? R.string.text_recovery_not_found : R.string.text_error_general_error;
        } else {
            return;
        }
        fragment.setFormVisible(true);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.text_title_alert_default)
                .setMessage(message)
                .setPositiveButton(R.string._ok, CloseDialogListener.INSTANCE)
                .show();
    }

    public StatusObserver(LossPassFragment fragment) {
        this.fragment = fragment;
    }
}
