package com.drareza.vuonboardingsdk.customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The SDK's button; screens look buttons up by this type.
 */
public class VuButton extends AppCompatButton {

    public VuButton(Context context) {
        super(context);
    }

    public VuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
