package app.salary.list;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renreria.crecer.app.android.R;

import app.tools.CloseDialogListener;

/**
 * The clicks of MiroRoAdapter's rows; one instance per mode serves every row. Mode 0 is the row
 * itself (its summary); mode 1 is the info icon of a resolution waiting for the affiliate, which
 * asks first and opens the resolution on the positive button. The row's holder is the clicked
 * view's view_holder tag.
 */
public final class RequestClickListener implements View.OnClickListener {
    public final MiroRoAdapter adapter;
    public final int mode;

    public RequestClickListener(MiroRoAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        MiroRoAdapter.RequestViewHolder holder = (MiroRoAdapter.RequestViewHolder) view.getTag(R.id.view_holder);
        if (this.mode == 0) {
            this.adapter.onItemSelected.invoke(this.adapter.items.get(holder.getAdapterPosition()));
        } else {
            new AlertDialog.Builder(view.getContext())
                    .setTitle(R.string.text_advance_resolution_pending_title)
                    .setMessage(R.string.text_advance_resolution_pending)
                    .setPositiveButton(R.string.text_advance_see_resolution, new RequestActionDialogListener(this.adapter, holder))
                    .setNegativeButton(R.string.cancel, CloseDialogListener.INSTANCE)
                    .show();
        }
    }
}
