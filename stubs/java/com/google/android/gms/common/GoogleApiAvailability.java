// Stand-in for Play Services' GoogleApiAvailability under its own name: the same answers as s6.e_2 (this device has the services).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {

    public static GoogleApiAvailability getInstance() {
        return new GoogleApiAvailability();
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return s6.e_2.d.d(context);
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
        return s6.e_2.d.c(activity, errorCode, requestCode, listener);
    }
}
