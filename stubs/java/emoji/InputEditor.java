// Stand-in for the emoji helper that appcompat's AppCompatEmojiEditTextHelper holds: hands on to emoji2's EmojiEditTextHelper.
package emoji;

import android.widget.EditText;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public final class InputEditor {
    public final EmojiEditTextHelper helper;

    public InputEditor(EditText editText, boolean expectInitializedEmojiCompat) {
        helper = new EmojiEditTextHelper(editText, expectInitializedEmojiCompat);
    }
}
