/*
 * Makes the replay_close_eyes button visible. CloseEyesGifAction hands a new instance to
 * loadImageInto each time it loads the closed-eyes GIF. ReplayClickListener hides the same button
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

public  final class ShowCloseEyesReplayAction extends Lambda implements Function0<Unit> {

    public final FragmentActivity host;

    public ShowCloseEyesReplayAction(FragmentActivity hos) {
        super(0);
        this.host = hos;
    }

    @Override
    public Unit invoke() {
        TextView textView = (TextView) host.findViewById(R.id.replay_close_eyes);
        Intrinsics.checkNotNullExpressionValue(textView, "replay_close_eyes");
        com.renreria.crecer.app.android.tools.ExtensionsKt.setVisible(textView, true);
        return Unit.INSTANCE;
    }
}
