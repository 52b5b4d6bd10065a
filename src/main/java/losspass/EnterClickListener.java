package losspass;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import altetro.MapViewModel;
import altetro.RequestRecoveryKt;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.welcome.altetro.LossPassFragment;

import kotlin.Unit;

import functions.Function1;

import lambdas.Lambda;

/**
 * Send button of the password recovery: checks the e-mail, then asks the portal for a new
 * password on the IO dispatcher, with the progress in place of the form until statusLiveData
 * gets the outcome.
 */
public final class EnterClickListener extends Lambda implements Function1<View, Unit> {

    public final LossPassFragment fragment;

    @Override
    public Unit invoke(View it) {
        AppCompatEditText mail = fragment.requireView().findViewById(R.id.et_mail_altetro);
        if (!ExtensionsKt.validateRequiredField(mail) || !ExtensionsKt.checkEmailField(mail)) {
            return Unit.INSTANCE;
        }
        String email = mail.getText().toString().trim();
        ExtensionsKt.hideKeyboard(mail);
        MapViewModel viewModel = (MapViewModel) fragment.viewModel.getValue();
        fragment.setFormVisible(false);
        viewModel.result.observe(fragment.getViewLifecycleOwner(), fragment.statusLiveData);
        ExtensionsKt.launchAPIRequest(fragment.getViewLifecycleOwner(),
                continuation -> RequestRecoveryKt.requestRecovery(viewModel, email, continuation));
        return Unit.INSTANCE;
    }

    public EnterClickListener(LossPassFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
