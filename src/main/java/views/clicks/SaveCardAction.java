/*
 * Function of one argument, run with a clicked view, that saves the fragment's pending image bytes
 * as a file named carnet_crecer plus the current time in milliseconds. The view is only checked
 * for null; all the work goes through the fragment's context and activity. It always returns Unit.
 */
package views.clicks;

import android.view.View;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.renreria.crecer.app.android.views.home.card_afp.CardAfpFragment;

import he.Unit;

import kotlin.jvm.internal.Intrinsics;

import re.Function1;

import se.Lambda;

import app.tools.FileSaver;

public final class SaveCardAction extends Lambda implements Function1 {
    public final CardAfpFragment fragment;

    public SaveCardAction(CardAfpFragment cardAfpFragment) {
        // Arity 1 tells the Lambda base that this function takes one argument.
        super(1);
        this.fragment = cardAfpFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int requestCode = CardAfpFragment.REQUEST_CODE;
        // Saves only when ContextCompat.checkSelfPermission returns 0 for storage write; otherwise asks for that permission
        // with request code 100 and saves nothing.
        if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // Appending the time gives distinct names to saves made in different milliseconds; for
            // example, time 1234 gives carnet_crecer1234.
            FileSaver.savePdfFile(this.fragment.requireContext(), Intrinsics.stringPlus("carnet_crecer", System.currentTimeMillis()), this.fragment.pendingImageBytes);
        } else {
            ActivityCompat.requestPermissions(this.fragment.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
        return Unit.INSTANCE;
    }
}
