/*
 * Screen shown when a user's document matches no client record, with a title, a message and
 * buttons that depend on the pre-register data. onCreate reads the title and message from the
 * arguments, and onViewCreated chooses the buttons and fills the texts. When there is no
 * pre-register data, the user already has a web account, or the client types hold neither AFI nor
 * PEN, only a back button is shown. Otherwise a benefits layout offers skipping to the welcome
 * host or opening the register form. The nested Factory builds the fragment with its argument
 * bundle.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.renreria.crecer.app.android.R;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class NoClientInformationFragment extends Fragment {

    /**
     * Shared instance of the nested Factory that builds this fragment together with its arguments.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Set in onCreate and shown in onViewCreated, so the empty default lasts only until onCreate
     * runs.
     */
    public String title = "";

    public String message = "";

    /**
     * Reveals the default action area and wires its back button to ActivityNavigationClickListener
     * kind 0.
     */
    public final void showBackButton() {
        final View view = getView();
        FrameLayout frameLayout = (FrameLayout) (view == null ? null : view.findViewById(R.id.default_action_layout));
        frameLayout.setVisibility(View.VISIBLE);
        final View view1 = getView();
        ((MaterialButton) (view1 != null ? view1.findViewById(R.id.back_button) : null)).setOnClickListener(new ActivityNavigationClickListener(this, 0));
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        String string;
        super.onCreate(bundle);
        final Bundle arguments = getArguments();
        if (arguments == null) {
            string = null;
        } else {
            string = arguments.getString("title");
        }
        // A missing bundle or a missing title falls back to the default alert title resource.
        if (string == null) {
            string = getString(R.string.text_title_alert_default);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_title_alert_default)");
        }
        this.title = string;
        final Bundle arguments2 = getArguments();
        // The message falls back to a literal ellipsis when the bundle or its message entry is
        // missing.
        String string2 = "...";
        if (arguments2 != null) {
            String string3 = arguments2.getString("message");
            if (string3 != null) {
                string2 = string3;
            }
        }
        this.message = string2;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Bundle arguments = getArguments();
        Unit handled;
        PreRegisterData preRegisterData;
        // Only a bundle that holds a PreRegisterData enters the branching; in every other case
        // handled stays null.
        if (arguments != null && (preRegisterData = (PreRegisterData) arguments.getParcelable("preRegisterData")) != null) {
            Intrinsics.checkNotNullParameter(String.valueOf(preRegisterData), "message");
            // Users who already have a web account get only the back button.
            if (preRegisterData.hasWebAccount) {
                Intrinsics.checkNotNullParameter("insde Condition True - hasWebAccount", "message");
                showBackButton();
            } else {
                Intrinsics.checkNotNullParameter("insde Condition False - hasWebAccount", "message");
                // clientType is a comma-separated list matched token by token: "AFI,PEN" splits
                // into AFI and PEN and matches, while "XYZ, PEN" yields " PEN" with a leading
                // space and does not.
                final List<String> clientTypes = StringsKt.split(preRegisterData.clientType, new String[]{","}, false, 0);
                if (clientTypes.contains("AFI") || clientTypes.contains("PEN")) {
                    Intrinsics.checkNotNullParameter("insde Condition True - client afi or pen", "message");
                    final View view4 = getView();
                    NestedScrollView nestedScrollView2 = (NestedScrollView) (view4 == null ? null : view4.findViewById(R.id.benefits_new_account_layout));
                    // Shows the benefits layout; its omit button goes to the welcome host and its
                    // register button opens RegisterFragment with this data.
                    nestedScrollView2.setVisibility(View.VISIBLE);
                    final View view5 = getView();
                    ((MaterialButton) (view5 == null ? null : view5.findViewById(R.id.omit_button))).setOnClickListener(new ActivityNavigationClickListener( this, 1));
                    final View view6 = getView();
                    ((MaterialButton) (view6 == null ? null : view6.findViewById(R.id.goto_register_button))).setOnClickListener(new ClickActionListener(this, preRegisterData));
                } else {
                    Intrinsics.checkNotNullParameter("insde Condition True - client afi or pen", "message");
                    showBackButton();
                }
            }
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }
        // no pre-register data was passed: only offer the back button
        if (handled == null) {
            showBackButton();
        }
        // The title and message are set on every path, after the buttons are chosen.
        final View view7 = getView();
        TextView textView = (TextView) (view7 == null ? null : view7.findViewById(R.id.title_text));
        textView.setText(this.title);
        final View view8 = getView();
        TextView textView2 = (TextView) (view8 != null ? view8.findViewById(R.id.message_text) : null);
        textView2.setText(this.message);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView( LayoutInflater layoutInflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_no_client_information, group, false);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {}

        /**
         * title and message must be non-null; preRegisterData may be null, and then onViewCreated
         * shows only the back button.
         */
        public final NoClientInformationFragment newInstance(String str, String str2,  final PreRegisterData preRegisterData) {
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str2, "message");
            NoClientInformationFragment noClientInformationFragment = new NoClientInformationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", str);
            bundle.putString("message", str2);
            bundle.putParcelable("preRegisterData", preRegisterData);
            noClientInformationFragment.setArguments(bundle);
            return noClientInformationFragment;
        }
    }
}
