/*
 * Completion callback shared by two screens: kind 0 serves a DetectorActivity and kind 1 a
 * DocumentScanActivity, set by which constructor was used. On completion it picks the front or
 * back instruction sound and starts it through SoundPlayer with that screen's mute flag. It then
 * stores the new player on the screen, so later volume toggles act on it.
 */
package detector;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.MediaPlayer;

import com.renreria.crecer.app.android.R;
import app.media.SoundPlayer;
import com.drareza.vuonboardingsdk.document.DetectorActivity;
import com.drareza.vuonboardingsdk.document.DocumentFrontActivity;
import com.drareza.vuonboardingsdk.document.DocumentScanActivity;

/* Plays the instruction sound for the current document side again once the previous one has finished. */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public SoundCompletionListener(DetectorActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public SoundCompletionListener(DocumentScanActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int kind = this.kind;
        // The back sound is the default. The front sound is chosen for side 1 on the detector, or
        // when the scan screen's class is exactly DocumentFrontActivity, because equals on the
        // class excludes subclasses.
        int soundRes = R.raw.dorso;
        switch (kind) {
            case 0:
                DetectorActivity detectorActivity = (DetectorActivity) this.target;
                if (detectorActivity.documentSide == 1) {
                    soundRes = R.raw.frente;
                }
                Context applicationContext = detectorActivity.getApplicationContext();
                AssetManager assets = detectorActivity.getAssets();
                Resources resources = detectorActivity.getResources();
                // The new player replaces the one in this field, which VolumeUpdater reads when
                // the mute button is toggled.
                detectorActivity.mediaPlayer = SoundPlayer.play(soundRes, applicationContext, assets, resources, detectorActivity.audioMuted);
                return;
            default:
                DocumentScanActivity documentScanActivity = (DocumentScanActivity) this.target;
                int flag = DocumentScanActivity.DEFAULT_FLAG;
                if (documentScanActivity.getClass().equals(DocumentFrontActivity.class)) {
                    soundRes = R.raw.frente;
                }
                Context scanContext = documentScanActivity.getApplicationContext();
                AssetManager scanAssets = documentScanActivity.getAssets();
                Resources scanResources = documentScanActivity.getResources();
                // On this screen the lowVolume flag plays the role of audioMuted.
                documentScanActivity.audioPlayer = SoundPlayer.play(soundRes, scanContext, scanAssets, scanResources, documentScanActivity.lowVolume);
                return;
        }
    }
}
