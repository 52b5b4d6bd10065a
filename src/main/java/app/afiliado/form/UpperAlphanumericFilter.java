/*
 * Accepts an inserted chunk whole when it contains at least one uppercase ASCII letter or digit,
 * and blanks it otherwise. For example, "a1" passes and "ab" is replaced by "".
 */
package app.afiliado.form;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class UpperAlphanumericFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
        if (s != null) {
            String str = s.toString();
            // The dot does not match line terminators, so a chunk containing a newline never fully
            // matches and is blanked.
            String pattern = ".*[A-Z0-9]+.*";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pattern, "pattern");
            Pattern compile = Pattern.compile(pattern);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compile, "nativePattern");

            String input = str;

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
            boolean matches = compile.matcher((CharSequence)input).matches();
            // On a match it returns all of s, not only the start to end range.
            return matches ? s.toString() : "";
        } else {
            return "";
        }
    }
}
