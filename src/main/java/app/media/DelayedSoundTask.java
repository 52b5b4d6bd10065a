package app.media;

import android.content.Context;

import java.util.TimerTask;

/**
 * Plays a sound when a Timer runs it, at full volume.
 */
public class DelayedSoundTask extends TimerTask {

    public final Context context;
    public final int resource;

    public DelayedSoundTask(Context context, int resource) {
        this.context = context;
        this.resource = resource;
    }

    @Override
    public void run() {
        SoundPlayer.play(resource, context, context.getAssets(), context.getResources(), false);
    }
}
