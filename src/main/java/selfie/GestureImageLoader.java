/*
 * Runnable that loads the face-center and neutral gesture GIFs from the onboarding_resources
 * assets into their instruction image views. Each asset path is built from the drawable's resource
 * entry name plus ".gif".
 */
package selfie;

import android.widget.ImageView;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

import java.io.InputStream;

public class GestureImageLoader implements Runnable {
    public final SelfieActivity activity;

    public GestureImageLoader(SelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String resId = this.activity.getResources().getResourceEntryName(R.drawable.gesture_facecenter);
        InputStream asset = this.activity.openAsset(String.format("onboarding_resources/%s.gif", resId));
        // The face-center view is filled only when the middle-instruction layout is off; the
        // neutral GIF below is loaded in both cases.
        if (!this.activity.middleInstructionEnabled) {
            this.activity.loadInstructionGif(resId, asset, R.drawable.gesture_facecenter, (ImageView) this.activity.findViewById(R.id.gesture_instruction_facecenter));
        }
        String resId2 = this.activity.getResources().getResourceEntryName(R.drawable.gesture_neutral);
        this.activity.loadInstructionGif(resId2, this.activity.openAsset(String.format("onboarding_resources/%s.gif", resId2)), R.drawable.gesture_neutral, (ImageView) this.activity.findViewById(R.id.gesture_instruction_neutral));
    }
}
