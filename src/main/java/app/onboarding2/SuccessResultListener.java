package app.onboarding2;

import android.app.Activity;
import android.content.Intent;

import com.drareza.vuonboardingsdk.PreviewActivity;

import k2.b_2;
import k2.g_2;

/**
 * The yes of the preview: the picture is good. Closes the preview with "correct" = true.
 */
public class SuccessResultListener implements g_2.c_2 {

    public final PreviewActivity activity;

    public SuccessResultListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 dialog, b_2 action) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("correct", true);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
