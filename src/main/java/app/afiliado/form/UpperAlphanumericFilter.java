package app.afiliado.form;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps an insertion whole if it has any A-Z or 0-9 character, else drops it: "ab1" passes
 * unchanged, "abc" becomes empty.
 */
public final class UpperAlphanumericFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
        if (s != null) {
            String str = s.toString();
            String pattern = ".*[A-Z0-9]+.*";
            j5.f_2.g(pattern, "pattern");
            Pattern compile = Pattern.compile(pattern);

            j5.f_2.f(compile, "compile(pattern)");
            j5.f_2.g(compile, "nativePattern");

            String input = str;

            j5.f_2.g(input, "input");
            boolean matches = compile.matcher((CharSequence)input).matches();
            return matches ? s.toString() : "";
        } else {
            return "";
        }
    }
}
