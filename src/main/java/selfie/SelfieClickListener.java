/*
 * Click handler for the selfie screen whose mode picks the action. Modes 0 and 1 toggle the
 * activity's muted flag and push the new value through setMuted; mode 2, mode 3 and any other
 * value check that AppState has an instance and then finish the activity.
 */
package selfie;

import android.app.Activity;
import android.view.View;

import app.onboarding2.AppState;

import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

import java.util.Objects;

public final class SelfieClickListener implements View.OnClickListener {
    public final int mode;
    public final SelfieActivity activity;

    public SelfieClickListener(SelfieActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final SelfieActivity activity = this.activity;
                // The field flips before setMuted runs, so setMuted always receives the state
                // after the toggle.
                activity.muted = !activity.muted;
                activity.setMuted(activity.muted);
            }
            break;
            case 1: {
                final SelfieActivity activity = this.activity;
                activity.muted = !activity.muted;
                activity.setMuted(activity.muted);
            }
            break;
            case 2: {
                final Activity activity = this.activity;
                // requireNonNull throws NullPointerException when AppState has no instance, and
                // then finish is not reached.
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                activity.finish();
            }
            break;
            case 3: {
                final Activity activity = this.activity;
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                activity.finish();
            }
            break;
            default: {
                final Activity activity = this.activity;
                Objects.requireNonNull(AppState.getInstance());
                Objects.requireNonNull(AppState.getInstance());
                activity.finish();
            }
        }
    }
}
