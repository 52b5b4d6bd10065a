/*
 * Click listener whose kind, fixed at construction, picks a branch: 0 reads
 * CardAfpFragment.REQUEST_CODE, 1 reads MyStatusAccountFragment.REQUEST_CODE, and any other kind
 * reads AfiliacionDigital.defaultValue. Each branch then fails on a null view and otherwise
 * navigates up from it through ExtensionsKt.navigateUp. The three shared instances cover kinds 0,
 * 1 and 2.
 */
package views.clicks;

import android.view.View;

import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.card_afp.CardAfpFragment;
import com.renreria.crecer.app.android.views.home.status_account.MyStatusAccountFragment;
import com.renreria.crecer.app.android.views.welcome.welcome.afiliacion_digital.AfiliacionDigital;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public static final ClickHandler cardListener = new ClickHandler(0);
    public static final ClickHandler statusListener = new ClickHandler(1);
    public static final ClickHandler afiliacionListener = new ClickHandler(2);
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                int cardValue = CardAfpFragment.REQUEST_CODE;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ExtensionsKt.navigateUp(view);
                return;
            case 1:
                int statusValue = MyStatusAccountFragment.REQUEST_CODE;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ExtensionsKt.navigateUp(view);
                return;
            // The default branch takes 2 and every other kind, so a handler made with an unknown
            // kind still navigates up.
            default:
                int affiliationValue = AfiliacionDigital.defaultValue;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ExtensionsKt.navigateUp(view);
                return;
        }
    }
}
