/*
 * Runnable that starts or cancels the two timers held in fields of the scan activity. Starting
 * stores the started timer in the matching field. Cancelling stops it and clears the field.
 */
package detector;

import android.os.CountDownTimer;

import com.drareza.vuonboardingsdk.document.DocumentScanActivity;

public final class CountdownController implements Runnable {

    // 0/1 start the auto-capture/timeout timers, 2/3 cancel them
    public final int mode;
    public final DocumentScanActivity host;

    public CountdownController(final DocumentScanActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        CountDownTimer timer;
        switch (this.mode) {
            case 0:
                DocumentScanActivity activity = this.host;
                long timeout = activity.settings.scanTimeout;
                // The timeout is both the duration and the tick interval, so ExpiryTimer ticks at
                // most once before finishing.
                activity.autoCaptureTimer = new ExpiryTimer(activity, timeout, timeout).start();
                break;
            case 1:
                activity = this.host;
                // Fixed one-second duration and interval; BarcodeScanTimer acts only in onFinish.
                activity.timeoutTimer = new BarcodeScanTimer(activity, 1000L, 1000L).start();
                break;
            case 2:
                timer = this.host.autoCaptureTimer;
                // The null check makes cancelling repeatable: a second cancel, or one before any
                // start, does nothing.
                if (timer != null) {
                    timer.cancel();
                    this.host.autoCaptureTimer = null;
                }
                break;
            // Mode 3 and any other value fall here and cancel the timeout timer.
            default:
                timer = this.host.timeoutTimer;
                if (timer != null) {
                    timer.cancel();
                    this.host.timeoutTimer = null;
                }
        }

    }
}
