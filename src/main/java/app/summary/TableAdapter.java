/*
 * A RecyclerView adapter that shows a list of title/content string pairs, one inflated row per
 * pair. Rows can be appended later with addItem, which tells the view about the insertion.
 */
package app.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item as one row built from item_table_1. Its first fills the title, and its second the
 * content.
 */
public final class TableAdapter extends RecyclerView.Adapter {
    /**
     * The backing list. getItemCount and onBindViewHolder read it and addItem appends to it, so it
     * must be mutable for addItem to work.
     */
    public final List<Pair<String, String>> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever creates a TableItemViewHolder.
        TableItemViewHolder holder = (TableItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Pair item = (Pair) this.items.get(position);
        holder.titleText.setText((CharSequence) item.getFirst());
        holder.contentText.setText((CharSequence) item.getSecond());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_1, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new TableItemViewHolder(view);
    }

    /**
     * Bit 0 of i chooses the default. With i = 1 the items argument is ignored and a new empty
     * ArrayList is used. With i = 0 the items argument is used as given and must be non-null.
     */
    public TableAdapter(List items, int i) {
        List n;
        if ((i & 1) != 0) {
            n = new ArrayList();
        } else {
            n = items;
        }
        Intrinsics.checkNotNullParameter(n, "items");
        this.items = n;
    }

    public final void addItem(Pair<String, String> item) {
        this.items.add(item);
        // After the add, the new item's position is size - 1, so with 3 existing rows it lands at
        // position 3.
        notifyItemInserted(this.items.size() - 1);
    }

    public final class TableItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentText;
        public final TextView titleText;

        public TableItemViewHolder(View itemView) {
            super(itemView);
            TextView textView = (TextView) itemView.findViewById(R.id.title_text);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.title_text");
            this.titleText = textView;
            TextView textView2 = (TextView) itemView.findViewById(R.id.content_text);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.content_text");
            this.contentText = textView2;
        }
    }
}
