/*
 * Makes the replay_turn_right button visible. TurnRightGifAction hands a new instance to
 * loadImageInto each time it loads the turn-right GIF. ReplayClickListener hides the same button
 * before reloading, so this action is the step that brings it back.
 */
package app.selfie;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renreria.crecer.app.android.R;

import internal.Intrinsics;

import kotlin.Unit;

import functions.Function0;

import lambdas.Lambda;

public  final class ShowTurnRightReplayAction extends Lambda implements Function0<Unit> {

    public final FragmentActivity host;

    public ShowTurnRightReplayAction(FragmentActivity hos) {
        super(0);
        this.host=hos;
    }

    @Override
    public Unit invoke() {
        TextView textView = (TextView) host.findViewById(R.id.replay_turn_right);
        Intrinsics.checkNotNullExpressionValue(textView, "replay_turn_right");
        com.renreria.crecer.app.android.tools.ExtensionsKt.setVisible(textView, true);
        return Unit.INSTANCE;
    }

}
