package app.salary.list;

import android.content.DialogInterface;

public final class RequestActionDialogListener implements DialogInterface.OnClickListener {
    public final MiroRoAdapter adapter;
    public final MiroRoAdapter.RequestViewHolder holder;

    public RequestActionDialogListener(MiroRoAdapter adapter, MiroRoAdapter.RequestViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The item is looked up by holder.getAdapterPosition() at click time, not when the dialog was built. An
        // index outside items throws.
        this.adapter.onOpenResolution.invoke(this.adapter.items.get(this.holder.getAdapterPosition()));
    }
}
