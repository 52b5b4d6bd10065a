/*
 * Click handler for the selfie result screen that finishes it with a result telling the caller
 * what to do next. Mode 0 and any other unlisted mode return RESULT_OK (-1) with "restart" true,
 * mode 1 returns RESULT_OK with "tutorial" true, and mode 2 returns RESULT_CANCELED (0).
 */
package selfie;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drareza.vuonboardingsdk.selfie.SelfieResultActivity;

public final class ResultActionClickListener implements View.OnClickListener {
    public final int mode;
    public final SelfieResultActivity activity;

    public ResultActionClickListener(SelfieResultActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final Activity activity = this.activity;
                Intent data = new Intent();
                data.putExtra("restart", true);
                activity.setResult(-1, data);
                activity.finish();
            }
            break;
            case 1: {
                final Activity activity = this.activity;
                Intent data = new Intent();
                data.putExtra("tutorial", true);
                activity.setResult(-1, data);
                activity.finish();
            }
            break;
            case 2: {
                final Activity activity = this.activity;
                // An empty intent is passed rather than null, so the result carries data with no
                // extras.
                activity.setResult(0, new Intent());
                activity.finish();
            }
            break;
            default: {
                final Activity activity = this.activity;
                Intent data = new Intent();
                data.putExtra("restart", true);
                activity.setResult(-1, data);
                activity.finish();
            }
        }
    }
}
