package theme;

import android.content.Context;

import com.beardedhen.androidbootstrap.BootstrapBrand;
import com.renreria.crecer.app.android.R;

/**
 * Fills the selfie progress bar with the app's primary colour.
 */
public class ProgressBrand implements BootstrapBrand {

    @Override
    public int defaultFill(Context context) {
        return context.getResources().getColor(R.color.colorPrimary);
    }
}
