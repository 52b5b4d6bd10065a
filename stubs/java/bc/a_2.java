// Stand-in for QuickPermissions-Kotlin's PermissionCheckerFragment under its shrunk name: a headless fragment that asks for a0's permissions and tells b0_3 the outcome.
package bc;

import androidx.fragment.app.Fragment;

public class a_2 extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 199;

    public ac.a_2 b0_3;
    public f_2 a0;

    // requestPermissionsFromUser
    public void W0() {
        if (a0 != null) {
            requestPermissions(a0.b, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE || b0_3 == null) {
            return;
        }
        boolean granted = permissions.length > 0;
        boolean rationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != 0) {
                granted = false;
                rationale = rationale || shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (granted) {
            b0_3.onPermissionsGranted();
        } else if (rationale) {
            b0_3.shouldShowRequestPermissionsRationale(this);
        } else {
            b0_3.onPermissionsPermanentlyDenied(this);
        }
    }
}
