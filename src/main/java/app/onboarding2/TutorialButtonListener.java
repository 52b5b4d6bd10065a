/*
 * Click handler for the tutorial screen's buttons. Action 0 only closes the activity. Any other
 * action, known or not, closes it with RESULT_OK and the extra "complete" set to true.
 */
package app.onboarding2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drareza.vuonboardingsdk.TutorialActivity;

public final class TutorialButtonListener implements View.OnClickListener{

    public final int action;
    public final TutorialActivity activity;

    public TutorialButtonListener(TutorialActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // No result is set on this path, so the caller receives no "complete" extra from
                // it.
                activity.finish();
                return;
            case 1: {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("complete", true);
                activity.setResult(Activity.RESULT_OK, returnIntent);
                activity.finish();
                return;
            }
            default: {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("complete", true);
                activity.setResult(Activity.RESULT_OK, returnIntent);
                activity.finish();
                return;
            }
        }
    }
}
