/*
 * Click handler that finishes the held SelfieActivity on any tap of the view it is attached to.
 */
package selfie;

import android.view.View;

import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

public class FinishClickListener implements View.OnClickListener {
    public final SelfieActivity activity;

    public FinishClickListener(SelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
