/*
 * Keeps the edited gender code in step with the form's two radio buttons: checking radioMasculino
 * stores "M" and checking radioFemenino stores "F" in fragment.informacionNormal, the codes
 * EditDataClickListener later compares and turns into labels.
 */
package afiliado.ui.form;

import android.widget.RadioGroup;

import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;

import app.binding.NormalInfoBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final NormalPersonalFragment fragment;

    public GenderCheckListener(NormalPersonalFragment normalPersonalFragment) {
        this.fragment = normalPersonalFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        NormalPersonalFragment fragment = this.fragment;
        int i2 = NormalPersonalFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NormalInfoBindingBase normalInfoBindingBase = fragment.binding;
        // If fragment.binding was never set, Kotlin's UninitializedPropertyAccessException is
        // thrown instead of continuing.
        if (normalInfoBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The new checked id is matched against each button's id; an id that matches neither, such
        // as -1 when the group is cleared, leaves the gender unchanged.
        if (i == normalInfoBindingBase.radioMasculino.getId()) {
            InformacionNormalDTO informacionNormal = fragment.informacionNormal;
            // Without an informacionNormal there is nothing to update, so the change is ignored.
            if (informacionNormal == null) {
                return;
            }
            informacionNormal.setGenero("M");
            return;
        }
        NormalInfoBindingBase normalInfoBindingBase2 = fragment.binding;
        if (normalInfoBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (i != normalInfoBindingBase2.radioFemenino.getId()) {
        } else {
            InformacionNormalDTO informacionNormal2 = fragment.informacionNormal;
            if (informacionNormal2 == null) {
                return;
            }
            informacionNormal2.setGenero("F");
        }
    }
}
