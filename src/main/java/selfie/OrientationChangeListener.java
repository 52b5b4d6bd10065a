/*
 * Updates the activity's finishing flag from device orientation readings.
 */
package selfie;

import android.content.Context;
import android.view.OrientationEventListener;

import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

import java.util.Date;

public class OrientationChangeListener extends OrientationEventListener {
    public final SelfieActivity activity;

    public OrientationChangeListener(SelfieActivity activity, Context context, int rate) {
        super(context, rate);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        new Date();
        // Becomes true for readings 340 to 360, stays true for 0 to 20 only if already set,
        // otherwise false; e.g. 10 keeps true, 90 clears it, and -1 (unknown) clears it.
        this.activity.finishing = (this.activity.finishing & (orientation >= 0 && orientation <= 20)) | (orientation >= 340 && orientation <= 360);
    }
}
