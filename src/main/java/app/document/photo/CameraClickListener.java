/*
 * Handles the two button clicks on the camera screen for a given CameraFragment: action 0
 * dismisses the tip panel and reveals the capture button, and any other action disables the tapped
 * button and asks the fragment's camera view to take a picture.
 */
package app.document.photo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.renreria.crecer.app.android.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import kotlin.jvm.internal.Intrinsics;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; CameraFragment passes 0 for the start button and 1 for the
     * capture button.
     */
    public final int action;
    public final CameraFragment fragment;

    public CameraClickListener(CameraFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is handled explicitly; every other value, not just 1, takes the capture path.
        switch (this.action) {
            case 0: {
                // Hide the tip and show the capture button
                Fragment owner = this.fragment;
                int defaultCode = CameraFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                View root = owner.getView();

                // Views are looked up through the fragment's current root each time, so this must
                // run while the fragment's view exists.
                LinearLayout tipLayout;
                if (root != null) {
                    tipLayout = root.findViewById(R.id.tip_layout);
                } else tipLayout = null;
                tipLayout.setVisibility(View.GONE);
                root = owner.getView();
                if (root != null) {
                    root = root.findViewById(R.id.button);
                } else root = null;
                root.setVisibility(View.VISIBLE);
                return;
            }

            default: {
                // Take the picture
                CameraFragment owner = this.fragment;
                int defaultCode = CameraFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The tapped button is disabled before capture so repeated taps cannot request a
                // second picture; this listener never enables it again.
                view.setEnabled(false);
                View root = owner.getView();
                View cameraView;
                if (root != null) {
                    cameraView = root.findViewById(R.id.camera);
                } else cameraView = null;
                ((CameraView) cameraView).mCameraEngine.takePicture(new PictureResult.Stub());
                return;
            }
        }
    }
}
