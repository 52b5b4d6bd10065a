/*
 * Runnable that shows the stage indicator as "stage / total", e.g. 2 and 4 give "2 / 4", first
 * making the view visible if it is hidden or gone.
 */
package selfie;

import android.view.View;
import android.widget.TextView;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.customs.VuTextView;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

public final class StageIndicatorUpdater implements Runnable {
    public final SelfieActivity activity;
    public final int stage, totalStages;

    public StageIndicatorUpdater(SelfieActivity activity, int stage, int totalStages) {
        this.activity = activity;
        this.stage = stage;
        this.totalStages = totalStages;
    }

    @Override
    public final void run() {
        final SelfieActivity activity = this.activity;
        int stage = this.stage;
        int totalStages = this.totalStages;

        // The cast requires the view with this id to be a VuTextView; any other type throws
        // ClassCastException.
        TextView indicator = (VuTextView) activity.findViewById(R.id.stageIndicator);

        if (indicator.getVisibility() != View.VISIBLE) {
            indicator.setVisibility(View.VISIBLE);
        }

        indicator.setText(String.format("%s / %s", stage, totalStages));
    }
}
