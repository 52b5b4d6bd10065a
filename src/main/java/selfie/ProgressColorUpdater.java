/*
 * Runnable that resets the four step progress circles of the selfie activity to zero, colours
 * their finished arc and makes their text transparent. The arc colour comes from the
 * "progressCirclesColor" intent extra when present and non-empty, else from colorPrimary.
 */
package selfie;

import android.graphics.Color;

import com.renreria.crecer.app.android.R;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

public class ProgressColorUpdater implements Runnable {
    public final SelfieActivity activity;

    public ProgressColorUpdater(SelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String progressCirclesColor = this.activity.getIntent().getStringExtra("progressCirclesColor");
        int color = this.activity.getResources().getColor(R.color.colorPrimary);
        if (progressCirclesColor != null && !progressCirclesColor.isEmpty()) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on an unparsable string, which is not caught here.
            color = Color.parseColor(progressCirclesColor);
        }
        // Each circle is null-checked on its own, so a missing circle is skipped while the others
        // are still updated.
        if (this.activity.progressStep1 != null) {
            this.activity.progressStep1.setProgress(0);
            this.activity.progressStep1.setFinishedColor(color);
            this.activity.progressStep1.setTextColor(this.activity.getResources().getColor(R.color.transparent));
        }
        if (this.activity.progressStep2 != null) {
            this.activity.progressStep2.setProgress(0);
            this.activity.progressStep2.setFinishedColor(color);
            this.activity.progressStep2.setTextColor(this.activity.getResources().getColor(R.color.transparent));
        }
        if (this.activity.progressStep3 != null) {
            this.activity.progressStep3.setProgress(0);
            this.activity.progressStep3.setFinishedColor(color);
            this.activity.progressStep3.setTextColor(this.activity.getResources().getColor(R.color.transparent));
        }
        if (this.activity.progressStep4 != null) {
            this.activity.progressStep4.setProgress(0);
            this.activity.progressStep4.setFinishedColor(color);
            this.activity.progressStep4.setTextColor(this.activity.getResources().getColor(R.color.transparent));
        }
    }
}
