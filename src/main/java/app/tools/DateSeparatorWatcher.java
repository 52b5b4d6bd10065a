/*
 * Adds "/" to a date typed into a TextInputLayout's field, right after the second and fifth
 * characters, as the user types.
 */
package app.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import jvm.Intrinsics;
import text.StringsKt;

public final class DateSeparatorWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;

    public DateSeparatorWatcher(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) return;
        boolean shouldAddSlash = false;
        int len = s.length();

        // This fires only on pure insertions (before == 0) that bring the length to 2 or 5. For
        // example, typing "12" becomes "12/", then "12/03" becomes "12/03/". Deleting has before >
        // 0, so no slash is added back.
        if (len == 2 && StringsKt.trim(s).length() > 0 && before == 0) {
            shouldAddSlash = true;
        } else if (len == 5 && StringsKt.trim(s).length() > 0 && before == 0) {
            shouldAddSlash = true;
        }

        if (shouldAddSlash) {
            EditText editText = inputLayout.getEditText();
            Intrinsics.checkNotNull(editText);
            // Calling append runs this method again with length 3 or 6, which matches neither
            // case, so it does not loop. The call throws if the layout has no EditText.
            editText.append("/");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
