package com.drareza.vuonboardingsdk.customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SDK's text view; screens look texts up by this type.
 */
public class VuTextView extends AppCompatTextView {

    public VuTextView(Context context) {
        super(context);
    }

    public VuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
