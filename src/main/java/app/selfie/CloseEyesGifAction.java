/*
 * Loads the closed-eyes gesture animation from the app's bundled assets into the close_eyes_selfie
 * image. SelfieTipsFragment calls invoke once when its view is created. ReplayClickListener calls
 * it again on each tap of the closed-eyes replay button, after hiding that button.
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

public  final class CloseEyesGifAction extends Lambda implements Function0<Unit> {

    public final FragmentActivity host;

    public CloseEyesGifAction(FragmentActivity hos,String baseFile) {
        super(0);
        this.host=hos;
    }

    @Override
    public Unit invoke() {
        FragmentActivity host = this.host;

        Intrinsics.checkNotNullExpressionValue(host, "");
        ImageView textView = (ImageView) host.findViewById(R.id.close_eyes_selfie);
        Intrinsics.checkNotNullExpressionValue(textView, "close_eyes_selfie");
        String basefile = "file:///android_asset/";
        String writerIntro2 = "gesture_eyesclosed.gif";
        Uri uri = Uri.parse(Intrinsics.stringPlus(basefile, writerIntro2));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(baseFile+\"gesture_eyesclosed.gif\")");
        // loadImageInto gets a fresh ShowCloseEyesReplayAction as its last argument, and that
        // action is what makes replay_close_eyes visible again.
        com.renreria.crecer.app.android.tools.ExtensionsKt.loadImageInto(host, textView, uri, new ShowCloseEyesReplayAction(host));
        return Unit.INSTANCE;
    }

}
