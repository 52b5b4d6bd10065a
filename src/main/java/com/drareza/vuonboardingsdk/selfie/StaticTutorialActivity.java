/*
 * Shows a full-screen static tutorial and, when its continue button is pressed, finishes with
 * RESULT_OK and a "complete" extra set to true. Intent extras can recolour the continue button and
 * replace the four recommendation texts and the button label.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.renreria.crecer.app.android.R;
import com.drareza.vuonboardingsdk.customs.VuButton;
import com.drareza.vuonboardingsdk.customs.VuTextView;

import androidx.appcompat.app.AppCompatActivity;

public class StaticTutorialActivity extends AppCompatActivity
{
    //--------------------------
    // OnCreate
    //--------------------------

    @Override
    public
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, because window features can't be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_static_tutorial);

        ((Button)findViewById(R.id.button_continue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public
            void onClick(View view) {
                // This is the only result this class sets; finish() then delivers it to the
                // activity that started this one for a result.
                Intent i = new Intent();
                i.putExtra("complete", true);
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });

        // The colour string must be one Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        String continueBtnColor = getIntent().getStringExtra("color");
        if (continueBtnColor != null)
            findViewById(R.id.button_continue).setBackgroundColor(Color.parseColor(continueBtnColor));

        Intent intent = getIntent();
        String text = intent.getStringExtra("clearBackgroundRecommendation");
        // Each recommendation keeps its layout text unless its extra is non-null and non-empty.
        setTextIfPresent((VuTextView) findViewById(R.id.clearBackgroundRecommendation), text);
        text = intent.getStringExtra("lightEnvironmentRecommendation");
        setTextIfPresent((VuTextView) findViewById(R.id.lightEnvironmentRecommendation), text);

        text = intent.getStringExtra("clearFaceRecommendation");
        setTextIfPresent((VuTextView) findViewById(R.id.clearFaceRecommendation), text);
        text = intent.getStringExtra("centerMobileRecommendation");
        setTextIfPresent((VuTextView) findViewById(R.id.centerMobileRecommendation), text);

        text = intent.getStringExtra("tutorialNextButtonText");
        // setTextIfPresent takes a TextView, so VuTextView and VuButton are used here only through
        // that type.
        setTextIfPresent((VuButton) findViewById(R.id.button_continue), text);
    }

    /**
     * Null or empty extras leave the text as laid out.
     */
    public final void setTextIfPresent(TextView text, String extra) {
        if(extra != null && !extra.equals("")) text.setText(extra);
    }
}
