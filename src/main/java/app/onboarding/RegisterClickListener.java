package app.onboarding;

import android.os.Bundle;
import android.view.View;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment;

/**
 * The register button of NoClientInformationFragment: RegisterFragment, prefilled with the
 * document, replaces the outcome, and Back returns to it. This is kind 0 of ClickActionListener,
 * which comes into the build with the home screens its other kinds serve.
 */
public final class RegisterClickListener implements View.OnClickListener {

    public final NoClientInformationFragment fragment;
    public final PreRegisterData data;

    public RegisterClickListener(NoClientInformationFragment fragment, PreRegisterData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        RegisterFragment registerFragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("documentType", data.documentType);
        bundle.putString("documentNumber", data.documentNumber);
        registerFragment.setArguments(bundle);
        fragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.fragments_container, registerFragment)
                .addToBackStack(null)
                .commit();
    }
}
