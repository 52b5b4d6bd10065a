/*
 * Loads the smile gesture GIF from the bundled assets into the smile_selfie image.
 * SelfieTipsFragment invokes it once when its view is created. The smile ReplayClickListener
 * invokes it again after hiding replay_smile.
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

public  final class SmileGifAction extends Lambda implements Function0<Unit> {

    public final FragmentActivity host;

    public SmileGifAction(FragmentActivity hos,String baseFile) {
        super(0);
        this.host=hos;

    }

    @Override
    public Unit invoke() {

        FragmentActivity host =this.host;

        Intrinsics.checkNotNullExpressionValue(host, "");
        ImageView textView = (ImageView) host.findViewById(R.id.smile_selfie);
        Intrinsics.checkNotNullExpressionValue(textView, "smile_selfie");

        String basefile = "file:///android_asset/";
        String writerIntro = "gesture_smile.gif";
        Uri uri = Uri.parse(Intrinsics.stringPlus(basefile, writerIntro));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(baseFile+\"gesture_smile.gif\")");
        // ShowSmileReplayAction is the callback that brings replay_smile back.
        com.renreria.crecer.app.android.tools.ExtensionsKt.loadImageInto(host, textView, uri, new ShowSmileReplayAction(host));

        return Unit.INSTANCE;
    }

}
