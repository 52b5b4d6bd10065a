/*
 * Builds the selfie tips screen: four gesture animations (smile, closed eyes, turn left, turn
 * right), each with its own replay button. onViewCreated wires the take-picture button to a
 * ClickDispatcher, starts every GIF action once, and attaches a ReplayClickListener to each replay
 * button. Each listener holds the same action object that did the first play, so a replay reruns
 * exactly that loader.
 */
package app.selfie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import app.clicks.ClickDispatcher;
import app.clicks.InactivityMonitorFragment;

import com.renreria.crecer.app.android.R;

import internal.Intrinsics;

import kotlin.Unit;

import functions.Function0;

public final class SelfieTipsFragment extends InactivityMonitorFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View rootView = getView();
        ((MaterialButton)(rootView == null ? null : rootView.findViewById(R.id.take_picture_button))).setOnClickListener(new ClickDispatcher(this));
        // The GIF actions, their reveal callbacks and the replay listeners all look up views
        // through this one host activity.
        FragmentActivity host = requireActivity();
        String baseFile = "file:///android_asset/";

        // Each gesture GIF plays once right away; its replay button plays it again
        final Function0<Unit> playSmile = new SmileGifAction(host, baseFile);
        playSmile.invoke();
        final Function0<Unit> playCloseEyes = new CloseEyesGifAction(host, baseFile);
        playCloseEyes.invoke();
        final Function0<Unit> playTurnLeft = new TurnLeftGifAction(host, baseFile);
        playTurnLeft.invoke();
        final Function0<Unit> playTurnRight = new TurnRightGifAction(host, baseFile);
        playTurnRight.invoke();


        // Each listener's index must match its button: 0 for smile, 1 for closed eyes, 2 for turn
        // left, and 3, which reaches the listener's default branch, for turn right.
        TextView replaySmile = (TextView)host.findViewById(R.id.replay_smile);
        ReplayClickListener replaySmileL = new ReplayClickListener(host,playSmile,0);
        replaySmile.setOnClickListener(replaySmileL);
        TextView replayCloseEyes = (TextView)host.findViewById(R.id.replay_close_eyes);
        ReplayClickListener replayCloseEyesL = new ReplayClickListener(host,playCloseEyes,1);
        replayCloseEyes.setOnClickListener(replayCloseEyesL);
        TextView replaytTurnLeft = (TextView)host.findViewById(R.id.replay_turn_left);
        ReplayClickListener replayTurnLeftL = new ReplayClickListener(host,playTurnLeft,2);
        replaytTurnLeft.setOnClickListener(replayTurnLeftL);
        TextView replayTurnRight = (TextView)host.findViewById(R.id.replay_turn_right);
        ReplayClickListener replayTurnRightL = new ReplayClickListener(host,playTurnRight,3);
        replayTurnRight.setOnClickListener(replayTurnRightL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_selfie_tips, container, false);
    }

}
