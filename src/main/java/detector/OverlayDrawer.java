/*
 * Draw hook attached to the detector's overlay view, holding the DetectorActivity it was built
 * with.
 */
package detector;

import android.graphics.Canvas;

import com.drareza.vuonboardingsdk.document.DetectorActivity;
import com.drareza.vuonboardingsdk.document.customview.OverlayView;

import java.util.Objects;

/* Draws nothing on the overlay. */
public final class OverlayDrawer implements OverlayView.DrawCallback {
    public final DetectorActivity target;

    public OverlayDrawer(DetectorActivity activity) {
        this.target = activity;
    }

    @Override
    public final void drawCallback(Canvas canvas) {
        DetectorActivity detectorActivity = this.target;
        int i = DetectorActivity.DEFAULT_STATE;
        // Its only effect is a NullPointerException when it was built with a null activity; the
        // canvas is left as passed in.
        Objects.requireNonNull(detectorActivity);
    }
}
