/* Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the name bindingadapters.TextBindingAdapter. */
package bindingadapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
