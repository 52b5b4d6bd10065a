/*
 * The two shorter entry points both fall through to the six-argument play. It takes the raw
 * resource's entry name, tries the matching asset through openOverride, and otherwise builds the
 * player from the resource itself. Any failure on the way is logged and turned into a null return,
 * after releasing a player that was already made. A started player is handed back and is not
 * released here, so the caller decides when it ends.
 */
package app.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays the SDK's sounds: an override in assets/onboarding_resources/<raw name>.mp3 when the app
 * ships one, else the raw resource. A muted sound plays at volume 0, so its completion still
 * arrives. Returns null when nothing can be played.
 */
public class SoundPlayer {

    public static MediaPlayer play(int resource, Context context, AssetManager assets, Resources resources, boolean muted) {
        // No completion listener is set on this path.
        return play(resource, context, assets, resources, null, muted);
    }

    public static MediaPlayer playWithCompletion(int resource, Context context, AssetManager assets, Resources resources,
                                                 MediaPlayer.OnCompletionListener listener, boolean muted) {
        return play(resource, context, assets, resources, listener, muted);
    }

    public static MediaPlayer play(int resource, Context context, AssetManager assets, Resources resources,
                                   MediaPlayer.OnCompletionListener listener, boolean muted) {
        MediaPlayer player = null;
        try {
            // An id with no entry name throws here and ends in the catch below, which returns
            // null; for an entry named x the asset looked up is onboarding_resources/x.mp3.
            String name = resources.getResourceEntryName(resource);
            AssetFileDescriptor descriptor = openOverride(assets, String.format("onboarding_resources/%s.mp3", name));
            if (descriptor != null) {
                player = new MediaPlayer();
                // Offset and length pick the sound out of the packaged file that the descriptor
                // points into.
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                player.prepare();
            } else {
                // Only the asset path prepares by hand; MediaPlayer.create returns a player that
                // is already prepared, or null, which the next check catches.
                player = MediaPlayer.create(context, resource);
            }
            if (player == null) {
                return null;
            }
            if (muted) {
                player.setVolume(0, 0);
            }
            if (listener != null) {
                player.setOnCompletionListener(listener);
            }
            player.start();
        } catch (Exception e) {
            Log.d("SoundPlayer", "No se pudo reproducir el sonido: " + e.getMessage());
            if (player != null) {
                player.release();
            }
            return null;
        }
        return player;
    }

    public static AssetFileDescriptor openOverride(AssetManager assets, String name) {
        try {
            return assets.openFd(name);
        } catch (IOException e) {
            return null;
        }
    }
}
