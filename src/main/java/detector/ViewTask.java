/*
 * Runnable that carries one of four UI actions for the onboarding screens and performs it when
 * run. The constructor that built it fixes which action. Three kinds show a confirm dialog built
 * from stored strings: the back-document dialog resets the scan through DialogCallback, while the
 * front-document and selfie dialogs hand the primary button to RetryDialogListener. The fourth
 * kind fills the selfie welcome text from an intent and swaps two layouts. Fields are typed Object
 * so one class can hold every kind, and run casts them back according to kind.
 */
package detector;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.customs.VuTextView;
import com.drareza.vuonboardingsdk.document.DocumentBackActivity;
import com.drareza.vuonboardingsdk.document.DocumentFrontActivity;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

import dialog.ConfirmDialog;

public final class ViewTask implements Runnable {

    // 0: back document dialog, 1: front document dialog, 2: selfie dialog, 3: selfie welcome views
    public final int kind;
    /**
     * The activity the action applies to. Its real type matches kind, and run casts it to that
     * type.
     */
    public final Object target;
    /**
     * For dialogs, this and the next two fields hold strings whose roles depend on kind. For kind
     * 3 they hold the intent and two layouts.
     */
    public final Object value;
    public final Object extra;
    public final Object other;

    /**
     * Kind 3: value is the intent read for welcomeText, extra is the layout to hide and other is
     * the layout to show.
     */
    public ViewTask(final SelfieActivity target, final Intent value, final RelativeLayout extra,
             final RelativeLayout other) {
        this.kind = 3;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.other = other;
    }

    /**
     * Kind 2: value is the title, extra is the button label and other is the message, an order
     * that differs from the document kinds.
     */
    public ViewTask(final SelfieActivity target, final String value, final String extra,
             final String other) {
        this.kind = 2;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.other = other;
    }

    /**
     * Kinds 0 and 1: value, extra and other become the title, message and button label.
     */
    public ViewTask(final DocumentBackActivity target, final String value, final String extra,
             final String other) {
        this.kind = 0;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.other = other;
    }

    public ViewTask(final DocumentFrontActivity target, final String value, final String extra,
             final String other) {
        this.kind = 1;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.other = other;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int defaultValue = DocumentBackActivity.DEFAULT_VALUE;
                ConfirmDialog.ConfirmDialogBuilder
                        backBuilder = new ConfirmDialog.ConfirmDialogBuilder((DocumentBackActivity) this.target);
                backBuilder.cancelable = true;
                backBuilder.showLogo = false;
                backBuilder.showHeader = false;
                backBuilder.title = (String) this.value;
                backBuilder.message = (String) this.extra;
                // DialogCallback kind 2 takes its default branch, which dismisses the dialog and
                // resets the scan.
                backBuilder.primaryListener = new DialogCallback((DocumentBackActivity) this.target, 2);
                backBuilder.buttonLabel = (String) this.other;
                backBuilder.show();
                break;
            case 1:
                defaultValue = DocumentFrontActivity.DEFAULT_MODE;
                ConfirmDialog.ConfirmDialogBuilder
                        frontBuilder = new ConfirmDialog.ConfirmDialogBuilder((DocumentFrontActivity) this.target);
                frontBuilder.cancelable = true;
                frontBuilder.showLogo = false;
                frontBuilder.showHeader = false;
                frontBuilder.title = (String) this.value;
                frontBuilder.message = (String) this.extra;
                frontBuilder.primaryListener = new RetryDialogListener((DocumentFrontActivity) this.target);
                frontBuilder.buttonLabel = (String) this.other;
                frontBuilder.show();
                break;
            case 2:
                defaultValue = SelfieActivity.DEFAULT_INDEX;
                // The selfie dialog sets none of cancelable, showLogo or showHeader, so whatever
                // the builder starts with applies.
                ConfirmDialog
                        .ConfirmDialogBuilder selfieBuilder = new ConfirmDialog.ConfirmDialogBuilder((SelfieActivity) this.target);
                selfieBuilder.primaryListener = new RetryDialogListener((SelfieActivity) this.target);
                selfieBuilder.title = (String) this.value;
                selfieBuilder.buttonLabel = (String) this.extra;
                selfieBuilder.message = (String) this.other;
                selfieBuilder.show();
                break;
            case 3:
                defaultValue = SelfieActivity.DEFAULT_INDEX;
                String welcomeText = ((Intent) this.value).getStringExtra("welcomeText");
                // A missing extra keeps the view's existing welcome text. The visibility changes
                // below happen either way.
                if (welcomeText != null) {
                    ((VuTextView) ((SelfieActivity) this.target).findViewById(R.id.middle_welcome_text)).setText(welcomeText);
                }

                ((SelfieActivity) this.target).stepsText.setVisibility(View.INVISIBLE);
                ((RelativeLayout) this.extra).setVisibility(View.INVISIBLE);
                ((RelativeLayout) this.other).setVisibility(View.VISIBLE);
        }

    }
}
