/*
 * Handles taps on the four replay buttons of the selfie tips screen. Each tap hides the tapped
 * button and then runs the stored play action, which reloads that gesture's GIF. The play action
 * passes a Show...ReplayAction to the loader, and that action is what makes the button visible
 * again. The index set at construction picks which button id gets hidden. So index and playAction
 * must name the same gesture, or one button is hidden while a different animation restarts.
 */
package app.selfie;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renreria.crecer.app.android.R;

import internal.Intrinsics;

import kotlin.Unit;

import functions.Function0;

public final class ReplayClickListener implements View.OnClickListener {

    // 0 = smile, 1 = close eyes, 2 = turn left, anything else = turn right
    public final int index;
    /**
     * Activity whose view hierarchy holds the replay buttons. Every branch looks up its button
     * here rather than using the tapped view.
     */
    public final FragmentActivity host;
    /**
     * Gesture loader to rerun. SelfieTipsFragment passes the same *GifAction instance that did the
     * first play.
     */
    public final Function0<Unit> playAction;


    @Override
    public void onClick(View it) {
        // The four branches do the same work with a different button id. A value outside 0 to 2,
        // such as the 3 that SelfieTipsFragment passes, falls into default and acts on
        // replay_turn_right.
        switch (index) {
            case 0: {
                Activity activity = host;
                Function0<Unit> playSmile = playAction;
                int defaultIndex = SelfieTipsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "$this_apply");
                Intrinsics.checkNotNullParameter(playSmile, "$playSmile");
                TextView textView = (TextView) activity.findViewById(R.id.replay_smile);
                Intrinsics.checkNotNullExpressionValue(textView, "replay_smile");
                // The button is hidden before the replay starts, so it stays gone until the
                // reloaded GIF's callback shows it again.
                com.renreria.crecer.app.android.tools.ExtensionsKt.setVisible(textView, false);
                playSmile.invoke();
                return;
            }
            case 1: {
                Activity activity = host;
                Function0<Unit> playCloseEyes = playAction;
                int defaultIndex = SelfieTipsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "$this_apply");
                Intrinsics.checkNotNullParameter(playCloseEyes, "$playCloseEyes");
                TextView textView = (TextView) activity.findViewById(R.id.replay_close_eyes);
                Intrinsics.checkNotNullExpressionValue(textView, "replay_close_eyes");
                com.renreria.crecer.app.android.tools.ExtensionsKt.setVisible(textView, false);
                playCloseEyes.invoke();
                return;
            }
            case 2: {
                Activity activity = host;
                Function0<Unit> playTurnLeft = playAction;
                int defaultIndex = SelfieTipsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "$this_apply");
                Intrinsics.checkNotNullParameter(playTurnLeft, "$playTurnLeft");
                TextView textView = (TextView) activity.findViewById(R.id.replay_turn_left);
                Intrinsics.checkNotNullExpressionValue(textView, "replay_turn_left");
                com.renreria.crecer.app.android.tools.ExtensionsKt.setVisible(textView, false);
                playTurnLeft.invoke();
                return;
            }
            default: {
                Activity activity = host;
                Function0<Unit> playTurnRight = playAction;
                int defaultIndex = SelfieTipsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "$this_apply");
                Intrinsics.checkNotNullParameter(playTurnRight, "$playTurnRight");
                TextView textView = (TextView) activity.findViewById(R.id.replay_turn_right);
                Intrinsics.checkNotNullExpressionValue(textView, "replay_turn_right");
                com.renreria.crecer.app.android.tools.ExtensionsKt.setVisible(textView, false);
                playTurnRight.invoke();
                return;
            }
        }
    }

    public ReplayClickListener(FragmentActivity hos, Function0<Unit> playAc, int i) {
        this.index = i;
        this.host = hos;
        this.playAction = playAc;
    }

}
