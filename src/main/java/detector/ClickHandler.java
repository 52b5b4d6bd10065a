/*
 * Click listener for the scan screen whose action is fixed by the mode given at construction:
 * either back navigation through the host activity, or a volume toggle.
 */
package detector;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.onboarding2.AppState;

import com.drareza.vuonboardingsdk.document.DocumentScanActivity;

import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {

    // 0 goes back; any other mode toggles the volume setting
    public final int mode;
    public final DocumentScanActivity host;

    public ClickHandler(final DocumentScanActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                ComponentActivity activity = this.host;
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                activity.onBackPressed();
                break;
            default:
                // The chained assignment flips the field and keeps the new value. If lowVolume was
                // false, it becomes true and VolumeUpdater receives true, the state after the
                // toggle.
                boolean lowVolume = this.host.lowVolume = !this.host.lowVolume;
                this.host.runOnUiThread(new VolumeUpdater(this.host, lowVolume));
        }

    }
}
