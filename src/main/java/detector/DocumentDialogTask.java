/*
 * Runnable that builds and shows a two-button confirm dialog on the document-back activity from
 * the four texts stored at construction. The primary button's DialogCallback resets the scan, and
 * the secondary button's closes the activity. Nothing is shown until run is called.
 */
package detector;

import com.drareza.vuonboardingsdk.document.DocumentBackActivity;

import dialog.ConfirmDialog;

public final class DocumentDialogTask implements Runnable {

    public final DocumentBackActivity activity;
    public final String title;
    public final String message;
    public final String secondaryLabel;
    public final String buttonLabel;

    public DocumentDialogTask(final DocumentBackActivity activity, final String title, final String message,
                       final String secondaryLabel, final String buttonLabel) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.secondaryLabel = secondaryLabel;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final void run() {
        // Fields are read into locals and then copied into the builder. The dialog is cancelable,
        // with no logo or header, and show at the end displays it.
        DocumentBackActivity activity = this.activity;
        String title = this.title;
        String message = this.message;
        String secondaryLabel = this.secondaryLabel;
        String buttonLabel = this.buttonLabel;
        int defaultValue = DocumentBackActivity.DEFAULT_VALUE;
        ConfirmDialog.ConfirmDialogBuilder
                builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.cancelable = true;
        builder.showLogo = false;
        builder.showHeader = false;
        builder.title = title;
        builder.message = message;
        // Each button gets its own DialogCallback. Kind 0 resets and kind 1 finishes, so swapping
        // the two numbers swaps what the buttons do.
        builder.primaryListener = new DialogCallback(activity, 0);
        builder.secondaryLabel = secondaryLabel;
        builder.secondaryListener = new DialogCallback(activity, 1);
        builder.buttonLabel = buttonLabel;
        builder.show();
    }
}
