/*
 * A one-argument click lambda that opens the terms and conditions screen from the register
 * fragment. Inside BiometricMasterActivity it puts a new TermsAndConditionsFragment into
 * R.id.fragments_container through a manual transaction; elsewhere it follows the navigation
 * action from the clicked view.
 */
package app.register.ui;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.session_manager.BiometricMasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment;
import com.renreria.crecer.app.android.views.welcome.register.terms_conditions.TermsAndConditionsFragment;

import functions.Function1;

import internal.Lambda;

import kotlin.Unit;

public final class TermsClickHandler extends Lambda implements Function1 {
    public final RegisterFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a View, because it is cast before either branch runs.
        final View it = (View) obj;

        if (this.fragment.getContext() instanceof BiometricMasterActivity) {
            FragmentActivity fragmentActivity = this.fragment.getActivity();
            // If the fragment is no longer attached, getActivity returns null and the click does
            // nothing.
            if (fragmentActivity != null) {
                // el FragmentManager de la actividad
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    // coloca el fragmento de 'Terminos y Condiciones' en el contenedor
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragments_container, new TermsAndConditionsFragment());
                    // Adding the transaction to the back stack lets Back remove the terms screen
                    // and put the register fragment back in the container.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        } else {
            // navega al fragmento de 'Terminos y Condiciones'
            ExtensionsKt.navigateTo(it, R.id.action_registerFragment_to_termsAndConditionsFragment, null);
        }
        return Unit.INSTANCE;
    }

    public TermsClickHandler(RegisterFragment fragment) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.fragment = fragment;
    }
}
