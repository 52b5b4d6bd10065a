// Stand-in for QuickPermissions-Kotlin's runWithPermissions callback under its shrunk name: granted runs the callback, refusals show the request's messages.
package ac;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public final Function0 callback;

    public a_2(Function0 callback) {
        this.callback = callback;
    }

    public void onPermissionsGranted() {
        callback.invoke();
    }

    public void shouldShowRequestPermissionsRationale(bc.a_2 fragment) {
        if (fragment.a0.c) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(fragment.a0.d)
                    .setCancelable(false)
                    .setPositiveButton("TRY AGAIN", (dialog, which) -> fragment.W0())
                    .setNegativeButton("CANCEL", null)
                    .show();
        }
    }

    public void onPermissionsPermanentlyDenied(bc.a_2 fragment) {
        if (fragment.a0.e) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(fragment.a0.f)
                    .setCancelable(false)
                    .setPositiveButton("SETTINGS", (dialog, which) -> fragment.startActivity(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", fragment.requireContext().getPackageName(), null))))
                    .setNegativeButton("CANCEL", null)
                    .show();
        }
    }
}
