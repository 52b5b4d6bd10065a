/*
 * Handles clicks on a DocsAdapter row. Each click is reported to the adapter's DocsListener with
 * the row's current adapter position, the item's name and a flag. The mode chosen at construction
 * sets only the flag: modes 0 and 1 send 1, while mode 2 and any other value send 0. When the
 * adapter has no listener the click is ignored.
 */
package app.adapters;

import android.view.View;

import afiliado.ui.form.SelectFile;

import listeners.DocsListener;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Any int is accepted. Values other than 0, 1 and 2 reach the default branch and behave
     * exactly like mode 2.
     */
    public final int mode;
    public final DocsAdapter.DocsViewHolder holder;
    public final SelectFile item;
    public final DocsAdapter owner;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DocsAdapter adapter = this.owner;
        DocsAdapter.DocsViewHolder holder = this.holder;
        SelectFile item = this.item;
        switch (mode) {
            case 0:
                // If any captured reference is null, these checks throw NullPointerException
                // before the listener is looked up.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                DocsListener docsListener = adapter.listener;
                if (docsListener != null) {
                    // holder.getAdapterPosition() is evaluated on each click rather than stored at construction.
                    docsListener.onDocumentClick(holder.getAdapterPosition(), item.name, 1);
                    return;
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                DocsListener docsListener2 = adapter.listener;
                if (docsListener2 != null) {
                    docsListener2.onDocumentClick(holder.getAdapterPosition(), item.name, 1);
                    return;
                }
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                DocsListener docsListener3 = adapter.listener;
                if (docsListener3 != null) {
                    // Same call as in modes 0 and 1, except the flag is 0.
                    docsListener3.onDocumentClick(holder.getAdapterPosition(), item.name, 0);
                    return;
                }
                return;
            // Covers every mode above 2 as well as negative modes.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                DocsListener docsListener4 = adapter.listener;
                if (docsListener4 != null) {
                    docsListener4.onDocumentClick(holder.getAdapterPosition(), item.name, 0);
                    return;
                }
                return;
        }
    }

    /**
     * The mode comes last here, while the field order differs. Each argument is assigned to its
     * field by name.
     */
    public ItemClickListener(DocsAdapter docsAdapter, DocsAdapter.DocsViewHolder docsViewHolder, SelectFile selectFile, int i) {
        this.mode = i;
        this.owner = docsAdapter;
        this.holder = docsViewHolder;
        this.item = selectFile;
    }
}
