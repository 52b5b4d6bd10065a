/*
 * Makes the replay_smile button visible. SmileGifAction hands a new instance to loadImageInto each
 * time it loads the smile GIF. ReplayClickListener hides the same button before reloading, so this
 * action is the step that brings it back.
 */
package app.selfie;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renreria.crecer.app.android.R;

import internal.Intrinsics;

import kotlin.Unit;

import functions.Function0;

import lambdas.Lambda;

public  final class ShowSmileReplayAction extends Lambda implements Function0<Unit> {

    public final FragmentActivity host;

    public ShowSmileReplayAction(FragmentActivity hos) {
        super(0);
        this.host=hos;
    }

    @Override
    public Unit invoke() {
        TextView textView = (TextView) host.findViewById(R.id.replay_smile);
        Intrinsics.checkNotNullExpressionValue(textView, "replay_smile");
        com.renreria.crecer.app.android.tools.ExtensionsKt.setVisible(textView, true);
        return Unit.INSTANCE;
    }
}
