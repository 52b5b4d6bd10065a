/*
 * Writes a date chosen in a DatePickerDialog into one of two form fields. The kind set by the
 * constructor picks the target fragment and field: 0 for the identity edit screen, 1 for the
 * personal data screen. Both branches format the date with the date_format string resource.
 */
package app.afiliado.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.renreria.crecer.app.android.R;

import java.util.Arrays;

import app.binding.IdentidadBinding;
import app.binding.NormalInfoBindingBase;
import afiliado.ui.form.NormalPersonalFragment;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the switch branch. The target is cast to the fragment type for that branch, so kind
     * and target must be set together, as the constructors do.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (this.kind) {
            case 0: {
                // municipioLayout is the expedition date's layout (textInputLayout32), as
                // IdentidadEditBinding binds it.
                IdentityEditFragment identityEditFragment = (IdentityEditFragment) this.target;
                IdentidadBinding identidadBinding = identityEditFragment.binding;
                EditText editText = identidadBinding.municipioLayout.getEditText();
                String format = identityEditFragment.getString(R.string.date_format);
                // DatePicker months start at 0, hence month + 1: a January pick arrives as 0 and
                // is formatted as 1. The format string receives day, month and year in that order.
                String format2 = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(day), Integer.valueOf(month + 1), Integer.valueOf(year)}, 3));
                editText.setText(format2);
                return;
            }
            // Any kind other than 0 lands here, which the constructors allow only for kind 1.
            default: {
                NormalPersonalFragment normalPersonalFragment = (NormalPersonalFragment) this.target;
                NormalInfoBindingBase normalInfoBindingBase = normalPersonalFragment.binding;
                EditText editText2 = normalInfoBindingBase.layoutFechaNacimiento.getEditText();
                String format3 = normalPersonalFragment.getString(R.string.date_format);
                String format4 = String.format(format3, Arrays.copyOf(new Object[]{Integer.valueOf(day), Integer.valueOf(month + 1), Integer.valueOf(year)}, 3));
                editText2.setText(format4);
                return;
            }
        }
    }

    public DatePickerListener(IdentityEditFragment identityEditFragment) {
        this.kind = 0;
        this.target = identityEditFragment;
    }

    public DatePickerListener(NormalPersonalFragment normalPersonalFragment) {
        this.kind = 1;
        this.target = normalPersonalFragment;
    }
}
