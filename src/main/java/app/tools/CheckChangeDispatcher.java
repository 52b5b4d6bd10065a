/*
 * Routes a checkbox or switch change to one of six screens, picked by which constructor built the
 * listener. Each constructor stores its argument in target and a fixed number in mode.
 * onCheckedChanged switches on mode, casts target back to that type and updates it. The fragment
 * cases read the fragment's binding when the event fires, so the listener must only fire once that
 * binding is set. The login case shows a tip dialog instead of changing a binding.
 */
package app.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.afiliado.form.IdentityDocsEditFragment;
import app.binding.AbstractEditDataBinding;
import app.binding.AbstractRecyclerBinding;
import app.binding.NormalInfoBindingBase;
import app.binding.TermsAcceptBinding;
import app.biometric.observers.UpdateCompleteDialogFragment;
import afiliado.ui.form.NormalDocsFragment;
import afiliado.ui.form.NormalPersonalFragment;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto.EdicionDatosContacto;
import com.renreria.crecer.app.android.views.welcome.sesion.LoginFragment;

import jvm.Intrinsics;

import java.util.UUID;

/**
 * Despacho de OnCheckedChange según el destino recibido en el constructor.
 */
public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only the constructors set this: 0 EditText, 1 EdicionDatosContacto, 2
     * IdentityDocsEditFragment, 3 NormalDocsFragment, 4 NormalPersonalFragment, 5 LoginFragment.
     * It must match the runtime type of target, or the cast in onCheckedChanged fails.
     */
    public final int mode;
    public final Object target;

    public CheckChangeDispatcher(EditText et) {
        this.mode = 0;
        this.target = et;
    }

    public CheckChangeDispatcher(EdicionDatosContacto f) {
        this.mode = 1;
        this.target = f;
    }

    public CheckChangeDispatcher(LoginFragment f) {
        this.mode = 5;
        this.target = f;
    }

    public CheckChangeDispatcher(IdentityDocsEditFragment f) {
        this.mode = 2;
        this.target = f;
    }

    public CheckChangeDispatcher(NormalDocsFragment f) {
        this.mode = 3;
        this.target = f;
    }

    public CheckChangeDispatcher(NormalPersonalFragment f) {
        this.mode = 4;
        this.target = f;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                EditText et = (EditText) target;
                Intrinsics.checkNotNullParameter(et, "$et");
                // Checked hides the text as a password, and unchecked shows it as plain text.
                et.setTransformationMethod(
                        isChecked ? PasswordTransformationMethod.getInstance()
                                : HideReturnsTransformationMethod.getInstance()
                );
                return;
            }
            case 1: {
                EdicionDatosContacto f = (EdicionDatosContacto) target;
                int i = EdicionDatosContacto.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                AbstractEditDataBinding binding = f.binding;
                // If the fragment has not set its binding yet, this throws instead of updating the
                // view.
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding.setEditable(isChecked);
                return;
            }
            case 2: {
                IdentityDocsEditFragment f = (IdentityDocsEditFragment) target;
                int i = IdentityDocsEditFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(f, "this$0");
                TermsAcceptBinding binding = f.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                // The box being checked alone is not enough: every file must also be selected.
                // Unchecking always clears the flag, and checking with a file missing leaves it
                // false.
                binding.setAccepted(isChecked && f.areAllFilesSelected());
                return;
            }
            case 3: {
                NormalDocsFragment f = (NormalDocsFragment) target;
                int d = NormalDocsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                AbstractRecyclerBinding binding = f.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                // The binding is editable only while the box is checked and all files are present.
                // For example, checked with one file absent gives false.
                binding.setEditable(isChecked && f.allFilesPresent());
                return;
            }
            case 4: {
                NormalPersonalFragment f = (NormalPersonalFragment) target;
                int T = NormalPersonalFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                NormalInfoBindingBase binding = f.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                // The flag is the inverse of the check state, so checked sets female to false.
                binding.setFemale(!isChecked);
                return;
            }
            // Mode 5 lands here, since no constructor sets any other value. Unchecking does
            // nothing in this case.
            default: {
                Fragment f = (LoginFragment) target;
                int state = LoginFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                if (isChecked) {
                    Context context = f.getContext();
                    FragmentManager fragmentManager = f.getParentFragmentManager();
                    // Without a context the method shows no dialog.
                    if (context != null) {
                        // Both sides of the first comparison are the same literal, so msg is
                        // always the fingerprint tip string.
                        int msg = Intrinsics.areEqual("tip_security_fingerprint", "tip_security_fingerprint") ? R.string.tip_security_fingerprint
                                : Intrinsics.areEqual("tip_security_fingerprint", "tip_security_credentials") ? R.string.tip_security_credentials
                                : R.string.empty;

                        Bundle bundle = new Bundle();
                        bundle.putString("textMensaje", context.getString(msg));
                        bundle.putString("textTitulo", context.getString(R.string.title_tip));
                        bundle.putString("tipoEdicion", "LOGIN");

                        // The dialog is not cancelable. Its listener wraps no function, so
                        // completing it runs nothing from here.
                        UpdateCompleteDialogFragment dialogFragment = new UpdateCompleteDialogFragment();
                        dialogFragment.setCancelable(false);
                        dialogFragment.setArguments(bundle);
                        dialogFragment.listener = new ActionCallbackAdapter(null);
                        // A random UUID gives each shown dialog its own tag.
                        dialogFragment.show(fragmentManager, String.valueOf(UUID.randomUUID()));
                    }
                }
            }
        }
    }
}
