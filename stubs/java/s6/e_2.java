// Stand-in for Play Services' GoogleApiAvailability (shrunk to s6.e_2): this device has the services, so d() answers 0 (SUCCESS) and the error dialog is a plain notice.
package s6;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class e_2 {

    public static final e_2 d = new e_2();

    public int d(Context context) {
        return 0;
    }

    public Dialog c(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play Services: " + errorCode)
                .setOnCancelListener(listener)
                .create();
    }
}
