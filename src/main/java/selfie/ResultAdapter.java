/*
 * RecyclerView adapter that shows one text row per string in items, inflating the compact or the
 * full result row layout depending on the compact flag.
 */
package selfie;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renreria.crecer.app.android.R;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultRowHolder> {
    public Activity activity;
    /**
     * Read on each holder creation, so changing it affects only rows inflated afterwards.
     */
    public boolean compact;
    public List<String> items;

    public ResultAdapter(Activity activity, List<String> items, boolean compact) {
        this.activity = activity;
        this.items = items;
        this.compact = compact;
    }

    /**
     * Caches the status text view so binding does not repeat the lookup.
     */
    public class ResultRowHolder extends RecyclerView.ViewHolder {
        public TextView statusText;

        public ResultRowHolder(View itemView) {
            super(itemView);
            ImageView imageStatus = itemView.findViewById(R.id.imageView_status_icon);
            this.statusText = itemView.findViewById(R.id.textView_status_text);
        }
    }

    @Override
    public ResultRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity)
                .inflate(this.compact ? R.layout.selfie_result_row_compact : R.layout.selfie_result_row, viewGroup, false);
        return new ResultRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultRowHolder holder, int position) {
        // Only the text is set, so a recycled row keeps everything else from its layout.
        holder.statusText.setText(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is read live, so the adapter must be notified after items change.
        return this.items.size();
    }
}
