/*
 * Applies a mute state to one of two screens, chosen by constructor: kind 0 a DetectorActivity,
 * kind 1 a DocumentScanActivity. Both paths do the same work against that screen's own button and
 * player fields.
 */
package detector;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.document.DetectorActivity;
import com.drareza.vuonboardingsdk.document.DocumentScanActivity;

public final class VolumeUpdater implements Runnable {
    public final int kind;
    /**
     * The state to apply; ClickListener passes the already flipped flag.
     */
    public final boolean muted;
    public final Object target;

    public VolumeUpdater(DetectorActivity activity, boolean muted) {
        this.kind = 0;
        this.target = activity;
        this.muted = muted;
    }

    public VolumeUpdater(DocumentScanActivity documentScanActivity, boolean muted) {
        this.kind = 1;
        this.target = documentScanActivity;
        this.muted = muted;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                preview((DetectorActivity) this.target, this.muted);
                return;
            default:
                main((DocumentScanActivity) this.target, this.muted);
                return;
        }
    }

    private void preview(DetectorActivity detectorActivity, boolean muted) {
        int i = DetectorActivity.DEFAULT_STATE;
        detectorActivity.getClass();
        try {
            // Muting swaps the icon first and then silences the player if one exists; the icon
            // changes even when there is no player.
            if (muted) {
                detectorActivity.muteButton.setBackgroundResource(R.drawable.icon_sound_off);
                MediaPlayer mediaPlayer = detectorActivity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                    return;
                }
                return;
            }
            detectorActivity.muteButton.setBackgroundResource(R.drawable.icon_sound_on);
            if (detectorActivity.mediaPlayer != null) {
                // When unmuting, a music stream (stream 3) at volume 0 is raised to its maximum
                // with no flags, so no system volume UI appears; any other level is left alone.
                // This only happens when a player exists.
                AudioManager audioManager = (AudioManager) detectorActivity.getSystemService("audio");
                if (audioManager.getStreamVolume(3) < 1) {
                    audioManager.setStreamVolume(3, audioManager.getStreamMaxVolume(3), 0);
                }
                detectorActivity.mediaPlayer.setVolume(1.0f, 1.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of preview for the scan screen, using that activity's muteButton and audioPlayer.
     */
    private void main(DocumentScanActivity documentScanActivity, boolean muted) {
        int i = DocumentScanActivity.DEFAULT_FLAG;
        documentScanActivity.getClass();
        try {
            if (muted) {
                documentScanActivity.muteButton.setBackgroundResource(R.drawable.icon_sound_off);
                MediaPlayer mediaPlayer = documentScanActivity.audioPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                    return;
                }
                return;
            }
            documentScanActivity.muteButton.setBackgroundResource(R.drawable.icon_sound_on);
            if (documentScanActivity.audioPlayer != null) {
                AudioManager audioManager = (AudioManager) documentScanActivity.getSystemService("audio");
                // Same rule here: only a silent music stream is raised to its maximum.
                if (audioManager.getStreamVolume(3) < 1) {
                    audioManager.setStreamVolume(3, audioManager.getStreamMaxVolume(3), 0);
                }
                documentScanActivity.audioPlayer.setVolume(1.0f, 1.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
