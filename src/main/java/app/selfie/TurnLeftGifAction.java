/*
 * Loads the turn-left gesture GIF from the bundled assets into the turn_left_selfie image.
 * SelfieTipsFragment invokes it once when its view is created. The turn-left ReplayClickListener
 * invokes it again after hiding replay_turn_left.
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

public  final class TurnLeftGifAction extends Lambda implements Function0<Unit> {

    public final FragmentActivity host;

    public TurnLeftGifAction(FragmentActivity hos,String baseFile) {
        super(0);
        this.host=hos;
    }


    @Override
    public Unit invoke() {
        FragmentActivity host = this.host;
        Intrinsics.checkNotNullExpressionValue(host, "");
        ImageView textView = (ImageView) host.findViewById(R.id.turn_left_selfie);
        Intrinsics.checkNotNullExpressionValue(textView, "turn_left_selfie");
        String basefile = "file:///android_asset/";
        String writerIntro1 = "gesture_movefaceleft.gif";
        Uri uri = Uri.parse(Intrinsics.stringPlus(basefile, writerIntro1));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(baseFile+\"gesture_movefaceleft.gif\")");
        // ShowTurnLeftReplayAction is the callback that brings replay_turn_left back.
        com.renreria.crecer.app.android.tools.ExtensionsKt.loadImageInto(host, textView, uri, new ShowTurnLeftReplayAction(host));

        return Unit.INSTANCE;
    }
}
