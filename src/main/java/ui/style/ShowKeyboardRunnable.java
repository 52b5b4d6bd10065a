/*
 * Focuses a ConfirmDialog's input field and then asks the input method to show the soft keyboard
 * for that field. The InputMethodManager is taken from the builder's context.
 */
package ui.style;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import ui.dialog.ConfirmDialog;

public final class ShowKeyboardRunnable implements Runnable {
    public final ConfirmDialog host;
    public final ConfirmDialog.ConfirmDialogBuilder holder;

    public ShowKeyboardRunnable(ConfirmDialog host, ConfirmDialog.ConfirmDialogBuilder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Focus comes first because the input method shows the keyboard only for a view that holds
        // input focus.
        host.input.requestFocus();
        final InputMethodManager inputManager =
                (InputMethodManager) holder.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the field is focused but no keyboard is
        // requested.
        if (inputManager != null) {
            inputManager.showSoftInput(host.input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
