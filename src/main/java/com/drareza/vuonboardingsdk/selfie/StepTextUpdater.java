/*
 * Sets the main steps label on the UI thread and also the middle label, unless the text is the
 * same String object as faceCenterText, because the check compares references.
 */
package com.drareza.vuonboardingsdk.selfie;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.customs.VuTextView;

public class StepTextUpdater implements Runnable {
    public final SelfieActivity activity;
    public final String text;

    @Override
    public void run() {
        activity.stepsText.setText(text);
        if (text != activity.faceCenterText) {
            ((VuTextView) activity.findViewById(R.id.middle_textView_steps)).setText(text);
        }
    }

    public StepTextUpdater(SelfieActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
