/*
 * MediaPlayer completion handler whose mode picks the follow-up: mode 0 ends the welcome audio and
 * starts the test, any other mode interrupts the current step.
 */
package selfie;

import android.media.MediaPlayer;

import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

import java.util.Date;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final SelfieActivity activity;

    public PlaybackCompletionListener(SelfieActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (mode) {
            case 0: {
                final SelfieActivity activity = this.activity;
                activity.welcomeAudioDisabled = true;

                activity.setTestBegun(Boolean.TRUE);

                // The orientation listener is created only once; later completions reuse it and
                // leave finishing as it is.
                if (activity.orientationListener == null) {
                    activity.orientationListener = new OrientationChangeListener(activity, activity, 0);
                    activity.orientationListener.enable();

                    // Starts true so the orientation rule can keep it while the device stays near
                    // 0 degrees.
                    activity.finishing = true;
                    new Date();
                }

                activity.scheduleRestart();

                // Both branches release the player, so it must not be reused afterwards.
                mp.release();
            }
            break;
            default: {
                final SelfieActivity activity = this.activity;
                mp.release();

                try {
                    // Any exception from interruptStep is swallowed here.
                    activity.interruptStep();
                } catch (Exception ignore) { }
            }
        }
    }
}
