/*
 * A stateless, shared click listener that dismisses the dialog no matter which button was pressed.
 */
package app.tools;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    public static final DismissOnlyListener INSTANCE = new DismissOnlyListener();
    @Override public void onClick(DialogInterface d, int w) { d.dismiss(); }
}
