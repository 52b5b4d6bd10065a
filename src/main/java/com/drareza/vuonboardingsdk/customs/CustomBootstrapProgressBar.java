package com.drareza.vuonboardingsdk.customs;

import android.content.Context;
import android.util.AttributeSet;

import com.beardedhen.androidbootstrap.BootstrapProgressBar;

/**
 * The horizontal progress of the selfie test, in the SDK's brand (theme.ProgressBrand).
 */
public class CustomBootstrapProgressBar extends BootstrapProgressBar {

    public CustomBootstrapProgressBar(Context context) {
        super(context);
    }

    public CustomBootstrapProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
