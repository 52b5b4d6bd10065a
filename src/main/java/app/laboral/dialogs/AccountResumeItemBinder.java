/*
 * Fills one summary row view from an AccountResumeItem. It loads the icon with Glide on behalf of
 * the owning fragment and sets the title and value texts.
 */
package app.laboral.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renreria.crecer.app.android.R;

import kotlin.jvm.internal.Intrinsics;
import functions.Function4;
import internal.Lambda;
import lang.Unit;

public final class AccountResumeItemBinder extends Lambda implements Function4 {
    public final AccountResumeFragment fragment;

    @Override
    public Object invoke(Object context, Object viewArg, Object entryArg, Object positionArg) {
        // Arguments arrive untyped: the second must be the row View, the third an
        // AccountResumeItem and the fourth a Number. The first is not read.
        View view = (View) viewArg;
        AccountResumeItem accountResumeItem = (AccountResumeItem) entryArg;
        ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(accountResumeItem, "entry");
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        TextView textView = (TextView) view.findViewById(R.id.txtType);
        TextView textView2 = (TextView) view.findViewById(R.id.txtValues);
        // The icon id is boxed to Integer so Glide loads it as a resource, and passing the
        // fragment ties the request to that fragment.
        com.bumptech.glide.Glide.with(this.fragment).load(Integer.valueOf(accountResumeItem.icon)).into(imageView);
        textView.setText(accountResumeItem.title);
        textView2.setText(accountResumeItem.value);
        return Unit.INSTANCE;
    }

    public AccountResumeItemBinder(AccountResumeFragment accountResumeFragment) {
        // Arity 4 matches the four invoke arguments.
        super(4);
        this.fragment = accountResumeFragment;
    }
}
