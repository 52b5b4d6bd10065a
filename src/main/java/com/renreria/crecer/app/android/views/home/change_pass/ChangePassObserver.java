package com.renreria.crecer.app.android.views.home.change_pass;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.tools.AsyncResult;

import changepass.ChangePassClickListener;
import changepass.DismissClickListener;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.response.ChangePasswordResponseModel;

/**
 * ChangePassFragmentMenu.resultObserver: the form waits while the change is sent; a success tells
 * so and, on OK, drops the stored fingerprint login (it holds the old password) and starts the app
 * again at the splash; a failure shows the server's description, or the general error.
 */
public final class ChangePassObserver implements Observer<AsyncResult<ChangePasswordResponseModel>> {
    public final ChangePassFragmentMenu fragment;

    public ChangePassObserver(ChangePassFragmentMenu fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AsyncResult<ChangePasswordResponseModel> result) {
        if (result == null || fragment.getView() == null) {
            return;
        }
        fragment.setLoading(result.code != 1);
        if (result.code == 1) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext()).setCancelable(false);
        if (result.code == 2) {
            builder.setTitle(R.string.text_title_success)
                    .setMessage(result.value.getResponseStatus().getDescription())
                    .setPositiveButton(R.string._ok, (dialog, which) -> {
                        new ChangePassClickListener(fragment, 0).onClick(dialog, which);
                        new ChangePassClickListener(fragment, 1).onClick(dialog, which);
                    });
        } else {
            builder.setTitle(R.string.text_title_alert_default)
                    .setMessage(result.value != null
                            ? result.value.getResponseStatus().getDescription()
                            : fragment.getString(R.string.text_error_general_error))
                    .setPositiveButton(R.string._ok, DismissClickListener.DISMISS_CHANGE_PASS);
        }
        builder.show();
    }
}
