package views.clicks;

import android.view.View;

import a0.ActivityCompat;

import b0.a_2;

import com.renreria.crecer.app.android.views.home.card_afp.CardAfpFragment;

import he.Unit;

import j5.Intrinsics;

import re.Function1;

import se.Lambda;

import app.tools.FileSaver;

public final class SaveCardAction extends Lambda implements Function1 {
    public final CardAfpFragment fragment;

    public SaveCardAction(CardAfpFragment cardAfpFragment) {
        super(1);
        this.fragment = cardAfpFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.g((View) obj, "it");
        int requestCode = CardAfpFragment.REQUEST_CODE;
        // Saves only when a_2.a returns 0 for storage write; otherwise asks for that permission
        // with request code 100 and saves nothing.
        if (a_2.a(this.fragment.G0(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // For example, the file name becomes carnet_crecer1700000000000.
            FileSaver.savePdfFile(this.fragment.G0(), Intrinsics.stringPlus("carnet_crecer", System.currentTimeMillis()), this.fragment.pendingImageBytes);
        } else {
            ActivityCompat.requestPermissions(this.fragment.F0(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
        return Unit.INSTANCE;
    }
}
