/*
 * One-shot countdown that CountdownController's mode 1 starts for one second; onTick is empty, so
 * all work happens in onFinish. It always calls the activity's scheduleAutoFocus first, then uses
 * the scan settings and camera state to decide whether to queue a focus task on the camera's
 * executor.
 */
package detector;

import android.os.CountDownTimer;

import com.drareza.vuonboardingsdk.document.DocumentScanActivity;

import camera.CameraController;
import camera.CameraFocusTask;
import common.FileUtils;

/**
 * When finished, queues a camera focus task if the settings allow it,
 * or else calls onFocusTouch.
 */
public class BarcodeScanTimer extends CountDownTimer {

    public final DocumentScanActivity activity;

    public BarcodeScanTimer(final DocumentScanActivity activity, final long timeout,
                     final long interval) {
        super(timeout, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.activity.scheduleAutoFocus();
        // When settings are enabled but autoFocus is off, or the camera has no surface texture
        // yet, nothing runs beyond scheduleAutoFocus. onFocusTouch is reached only when the
        // settings are disabled.
        if (this.activity.settings.isEnabled()) {
            if (this.activity.settings.autoFocus
                    && (this.activity.barcodeScannerView.getBarcodeView().getCameraInstance()
                    .cameraProfile.surfaceTexture != null)) {
                CameraController cameraInstance = this.activity.barcodeScannerView.getBarcodeView()
                        .getCameraInstance();
                FileUtils.checkMainThread();
                // A closed camera gets no focus task, and the timer ends without further action.
                if (cameraInstance.open) {
                    cameraInstance.executor.enqueue(new CameraFocusTask(cameraInstance));
                }
            }
        } else {
            this.activity.onFocusTouch(null);
        }
    }
}
