/*
 * Loads the turn-right gesture GIF from the bundled assets into the turn_right_selfie image.
 * SelfieTipsFragment invokes it once when its view is created. The ReplayClickListener built with
 * index 3 invokes it again after hiding replay_turn_right.
 */
package app.selfie;

import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.renreria.crecer.app.android.R;

import internal.Intrinsics;

import kotlin.Unit;

import functions.Function0;

import lambdas.Lambda;

public  final class TurnRightGifAction extends Lambda implements Function0<Unit> {

    public final FragmentActivity host;

    public TurnRightGifAction(FragmentActivity hos,String baseFile) {
        super(0);
        this.host=hos;
    }

    @Override
    public Unit invoke() {
        FragmentActivity host = this.host;
        Intrinsics.checkNotNullExpressionValue(host, "");

        ImageView textView = (ImageView) host.findViewById(R.id.turn_right_selfie);
        Intrinsics.checkNotNullExpressionValue(textView, "turn_right_selfie");

        String basefile = "file:///android_asset/";
        String writerIntro2 = "gesture_movefaceright.gif";
        Uri uri = Uri.parse(Intrinsics.stringPlus(basefile, writerIntro2));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(baseFile+\"gesture_movefaceright.gif\")");
        // ShowTurnRightReplayAction is the callback that brings replay_turn_right back.
        com.renreria.crecer.app.android.tools.ExtensionsKt.loadImageInto(host, textView, uri, new ShowTurnRightReplayAction(host));

        return Unit.INSTANCE;
    }
}
