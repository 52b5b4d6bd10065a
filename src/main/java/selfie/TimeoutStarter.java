/*
 * Runnable that starts a two-second timer and stores it in the activity. If processing is still
 * false when it expires, the test is aborted in TestLog and the activity finishes with its
 * firmMessage.
 */
package selfie;

import android.os.CountDownTimer;

import app.onboarding2.TestLog;

import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

public class TimeoutStarter implements Runnable {
    public final SelfieActivity activity;

    public TimeoutStarter(SelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stored in activity.timer, so TimerCancelTask cancels this one.
        this.activity.timer = new CountDownTimer(2000L, 2000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!TimeoutStarter.this.activity.processing) {
                    TestLog.abort("El tiempo de espera de la prueba fue superado");
                    TimeoutStarter.this.activity.finishWithResult(TimeoutStarter.this.activity.firmMessage);
                }
            }
        }.start();
    }
}
