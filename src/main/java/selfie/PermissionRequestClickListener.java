/*
 * Click handler that requests the given permissions for the held activity through
 * PermissionHelper, always with request code 2, whichever view was clicked.
 */
package selfie;

import android.app.Activity;
import android.view.View;

import compat.PermissionHelper;

public class PermissionRequestClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String[] permissions;

    public PermissionRequestClickListener(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        PermissionHelper.requestPermissions(this.activity, this.permissions, 2);
    }
}
