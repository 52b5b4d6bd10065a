/*
 * Binds one string entry to a list row for a GenericListAdapter. The four arguments are the
 * holder, a view, the entry and an int, and the entry is written as the row's text.
 */
package changepass;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.GenericListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryTextBinder extends Lambda implements Function4 {
    public static final EntryTextBinder INSTANCE = new EntryTextBinder();

    public EntryTextBinder() {
        super(4);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument must be an ItemViewHolder and its itemView must itself be a TextView,
        // or the casts throw ClassCastException; the view argument is only null-checked and the
        // int is ignored.
        RecyclerView.ViewHolder holder = (GenericListAdapter.ItemViewHolder) obj;
        View view = (View) obj2;
        String entry = (String) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        Intrinsics.checkNotNullParameter(entry, "entry");
        View view2 = holder.itemView;
        ((TextView) view2).setText(entry);
        return Unit.INSTANCE;
    }
}
