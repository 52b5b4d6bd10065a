/*
 * Countdown that, when it runs out before a result is shown, finishes the selfie activity with
 * result code 0 and an "error_message" extra saying the maximum inactivity was exceeded. Ticks are
 * ignored.
 */
package selfie;

import android.content.Intent;
import android.os.CountDownTimer;

import app.onboarding2.AppState;

import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

import java.util.Objects;

public class InactivityTimer extends CountDownTimer {
    public final SelfieActivity activity;

    public InactivityTimer(SelfieActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Once a result has been shown, expiry does nothing.
        if (!this.activity.resultShown) {
            Intent data = new Intent();
            data.putExtra("error_message", "Se superó el máximo de inactividad.");
            this.activity.setResult(0, data);
            Objects.requireNonNull(AppState.getInstance());
            Objects.requireNonNull(AppState.getInstance());
            this.activity.finish();
        }
    }
}
