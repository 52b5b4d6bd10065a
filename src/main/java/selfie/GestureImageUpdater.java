/*
 * Runnable that shows a gesture instruction GIF in the SelfieActivity layout and raises or reveals
 * the view holding it. Mode 0 routes by drawable: face-center and neutral only bring their fixed
 * views to front, while any other drawable is loaded into the middle or main instruction view
 * depending on middleInstructionEnabled. Any other mode loads the drawable into the final
 * indicator view and hides the middle instruction.
 */
package selfie;

import android.view.View;
import android.widget.ImageView;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

import java.io.InputStream;

public final class GestureImageUpdater implements Runnable {
    /**
     * Selects the branch in run: 0 for step instructions, any other value for the final indicator.
     */
    public final int mode;
    public final SelfieActivity activity;
    public final int resourceId;

    public GestureImageUpdater(SelfieActivity activity, int resourceId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.resourceId = resourceId;
    }

    @Override
    public final void run() {
        // Default view to raise, kept when the middle layout is on and a generic drawable is
        // shown.
        int viewId = R.id.gesture_instruction_middle;

        switch (mode) {
            case 0: {
                final SelfieActivity activity = this.activity;
                int targetImage = this.resourceId;

                if (targetImage == R.drawable.gesture_facecenter) {
                    // With the middle layout on, the face-center view is left untouched and
                    // nothing is brought forward.
                    if (activity.middleInstructionEnabled) {
                        return;
                    }
                    viewId = R.id.gesture_instruction_facecenter;
                } else if (targetImage == R.drawable.gesture_neutral) {
                    viewId = R.id.gesture_instruction_neutral;
                } else {
                    activity.findViewById(R.id.middle_welcome_text).setVisibility(View.INVISIBLE);

                    if (activity.middleInstructionEnabled) {
                        activity.findViewById(R.id.middle_textView_steps).setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.gesture_instruction_middle).setVisibility(View.VISIBLE);
                    }

                    String imageName = activity.getResources().getResourceEntryName(targetImage);
                    InputStream asset = activity.openAsset(String.format("onboarding_resources/%s.gif", imageName));
                    // The same flag picks both the view loaded here and the view raised below, so
                    // loading and raising stay on one view.
                    ImageView imageView = activity.findViewById(activity.middleInstructionEnabled
                            ? R.id.gesture_instruction_middle : R.id.gesture_instruction);
                    activity.loadInstructionGif(imageName, asset, targetImage, imageView);

                    if (!activity.middleInstructionEnabled) viewId = R.id.gesture_instruction;
                }

                activity.findViewById(viewId).bringToFront();
            }
            break;
            default: {
                final SelfieActivity activity = this.activity;
                int imageId = this.resourceId;

                String imageName = activity.getResources().getResourceEntryName(imageId);
                InputStream asset = activity.openAsset(String.format("onboarding_resources/%s.gif", imageName));

                ImageView imageView = activity.findViewById(R.id.final_indicator);
                activity.loadInstructionGif(imageName, asset, imageId, imageView);

                // The middle instruction is hidden while the final indicator becomes visible in
                // its place.
                activity.findViewById(R.id.gesture_instruction_middle).setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
