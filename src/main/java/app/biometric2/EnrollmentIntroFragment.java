/*
 * Shows the enrollment introduction. After the layout is inflated, the intro string is parsed as
 * HTML into textView3 and the start button gets a ClickDispatcher bound to this fragment. When
 * attached, the context is stored as the IntroListener, so the hosting context must implement that
 * interface.
 */
package app.biometric2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.clicks.ClickDispatcher;

import com.renreria.crecer.app.android.R;
import com.google.android.material.button.MaterialButton;

public final class EnrollmentIntroFragment extends androidx.fragment.app.o_2 {
    public static final int DEFAULT_PADDING;
    public IntroListener listener;

    static {
        DEFAULT_PADDING = 0;
    }

    /**
     * Implemented by the hosting context, which j0 casts to this type.
     */
    public interface IntroListener {
        void onIntroRequested(EnrollmentIntroFragment enrollmentIntroFragment);
    }

    @Override
    public void z0(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        String text = getString(R.string.text_enrollment_intro);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.text_enrollment_intro)");
        // From API 24 the overload with flags is used with 0, the legacy mode; older versions only
        // have the one-argument form.
        Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(text, 0) : Html.fromHtml(text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)");
        // These lookups run after the layout from onCreateView is inflated. They expect textView3 and
        // start_button in fragment_enrollment_intro.
        View rootView = K;
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.textView3))).setText(spanned);
        View rootView2 = K;
        ((MaterialButton) (rootView2 != null ? rootView2.findViewById(R.id.start_button) : null)).setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void j0(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.j0(context);
        // Throws ClassCastException if the context does not implement IntroListener.
        this.listener = (IntroListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_enrollment_intro, viewGroup, false);
    }
}
