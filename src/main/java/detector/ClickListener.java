/*
 * Click handler for DetectorActivity buttons, chosen by kind: 0 acts as back, and any other value
 * flips the activity's mute flag.
 */
package detector;

import android.view.View;

import com.drareza.vuonboardingsdk.document.DetectorActivity;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final DetectorActivity target;

    public ClickListener(DetectorActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.onBackPressed();
                return;
            default:
                DetectorActivity detectorActivity = this.target;
                boolean wasMuted = detectorActivity.audioMuted;
                detectorActivity.audioMuted = !wasMuted;
                // The negated old value is the new mute state; applying it on the UI thread
                // updates the mute button icon and the player volume.
                detectorActivity.runOnUiThread(new VolumeUpdater(detectorActivity, !wasMuted));
                return;
        }
    }
}
