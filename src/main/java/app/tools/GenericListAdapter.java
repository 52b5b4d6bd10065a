/*
 * A RecyclerView adapter that inflates the same layout for every row and hands the binding of each
 * row to a function supplied by the caller. onCreateViewHolder wraps the inflated view in
 * ItemViewHolder. onBindViewHolder then passes that holder, its view, the item at the position and
 * the position itself to binder, so all per-row logic lives in that function.
 */
package app.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;
import jvm.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class GenericListAdapter<T> extends RecyclerView.Adapter {
    public final int layoutId;
    public final List<T> items;

    // Recibe el holder, su vista, el elemento y su posición
    public final Function4<ItemViewHolder, View, T, Integer, Unit> binder;
    public GenericListAdapter(
            int layoutId,
            List<? extends T> entries,
            Function4<? super ItemViewHolder, ? super View, ? super T, ? super Integer, Unit> binder
    ) {
        this.layoutId = layoutId;
        Intrinsics.checkNotNullParameter(entries, "entries");
        // The adapter keeps the caller's list reference instead of copying it, so getItemCount
        // follows that list's current size.
        this.items = (List<T>) (List<?>) entries;
        this.binder = (Function4<ItemViewHolder, View, T, Integer, Unit>) (Function4<?, ?, ?, ?, ?>) binder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026te(layout, parent, false)");
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever returns an ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        binder.invoke(holder, holder.view, items.get(position), position);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public ItemViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }
}
