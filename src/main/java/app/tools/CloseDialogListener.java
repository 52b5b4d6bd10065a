/*
 * A shared listener that dismisses whichever dialog it is attached to, whatever button was
 * pressed.
 */
package app.tools;

import android.content.DialogInterface;

/**
 * Clase para cerrar un dialogo
 * */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public static final CloseDialogListener INSTANCE = new CloseDialogListener();
    @Override public void onClick(DialogInterface d, int w) { d.dismiss(); }
}
