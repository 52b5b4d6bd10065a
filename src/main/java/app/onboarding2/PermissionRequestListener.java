/*
 * Click handler that asks the system for the given permissions on the given activity. Every source
 * value makes the same request with request code 2, so the activity's result callback sees code 2
 * whichever screen asked.
 */
package app.onboarding2;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestListener implements View.OnClickListener {

    public final int source;
    public final Activity activity;
    public final String[] permissions;

    public PermissionRequestListener(Activity activity, String[] permissions, int source) {
        this.source = source;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        // The source value only selects a branch; all three branches make the same call.
        switch (source) {
            case 0:
                // tutorial screen
                ActivityCompat.requestPermissions(activity, permissions, 2);
                return;
            case 1:
                // document detector screen
                ActivityCompat.requestPermissions(activity, permissions, 2);
                return;
            default:
                ActivityCompat.requestPermissions(activity, permissions, 2);
                return;
        }
    }
}
