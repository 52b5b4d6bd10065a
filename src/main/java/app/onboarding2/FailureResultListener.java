/*
 * Callback that, on any invocation, ends the preview activity with RESULT_OK and the extra
 * "correct" set to false, so the caller reads a result not marked correct.
 */
package app.onboarding2;

import android.app.Activity;
import android.content.Intent;

import com.drareza.vuonboardingsdk.PreviewActivity;

import k2.b_2;
import k2.g_2;

public class FailureResultListener implements g_2.c_2 {

    public final PreviewActivity activity;

    public FailureResultListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 dialog, b_2 action) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("correct", false);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
