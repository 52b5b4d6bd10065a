/*
 * Shows a full-screen results screen that lists the help messages passed in the launching intent,
 * in a full or compact layout chosen by the "resultsCompactVersion" extra. Other extras recolour
 * parts of the full layout and replace the title, subtitle, tutorial-link and button texts. Each
 * clickable control gets a ResultActionClickListener with its own code from 0 to 3, so one
 * listener class can tell the controls apart.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import selfie.ResultActionClickListener;
import selfie.ResultAdapter;

import com.renreria.crecer.app.android.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelfieResultActivity extends AppCompatActivity {

    //variables
    public RecyclerView resultsList;
    public String[] helpMessages;
    public boolean compactVersion;

    /**
     * Default for "showTutorial": when the extra is absent, the tutorial link is made invisible.
     */
    public static final int defaultValue = 0;

    public Integer showTutorial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        compactVersion = intent.getBooleanExtra("resultsCompactVersion", false);
        setContentView((!compactVersion) ? R.layout.activity_selfie_result : R.layout.activity_selfie_result_compact );

        // The "helpMessages" extra is required: if it is missing, Arrays.asList below throws
        // NullPointerException.
        helpMessages = intent.getStringArrayExtra("helpMessages");
        showTutorial = intent.getIntExtra("showTutorial", defaultValue);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resultsList = (RecyclerView) findViewById(R.id.recyclerView_results);
        resultsList.setLayoutManager(layoutManager);

        // The messages are copied into a mutable list before being handed to the adapter.
        List<String> remarks = new ArrayList<>(Arrays.asList(helpMessages));
        RecyclerView.Adapter adapter = new ResultAdapter(this, remarks, compactVersion);
        resultsList.setAdapter(adapter);

        Button cancelBtn = (Button)findViewById(R.id.button_result_restart);
        cancelBtn.setOnClickListener(new ResultActionClickListener(this, 0));

        // Colour extras apply only to the full layout, and each must be a string Color.parseColor
        // accepts, or it throws IllegalArgumentException.
        if (!compactVersion) {
            String resultButtonColor = getIntent().getStringExtra("color");
            if (resultButtonColor != null)
                cancelBtn.setBackgroundColor(Color.parseColor(resultButtonColor));

            String resultTitleColor = getIntent().getStringExtra("titleColor");
            if (resultTitleColor != null) {
                View resultTitle = findViewById(R.id.linearLayout_result_title);
                resultTitle.setBackgroundColor(Color.parseColor(resultTitleColor));
            }

            String watchTutorialColor = getIntent().getStringExtra("watchRecommendationsAgainColor");
            if(watchTutorialColor != null) {
                TextView watchTutorialAgain = (TextView) findViewById(R.id.textView_tutorial);
                watchTutorialAgain.setTextColor(Color.parseColor(watchTutorialColor));
            }
        }

        //Watch tutorial again.
        TextView watchTutorialAgain = (TextView) findViewById(R.id.textView_tutorial);
        // This view is looked up outside the layout branch, so both layouts need a
        // textView_tutorial view.
        watchTutorialAgain.setOnClickListener(new ResultActionClickListener(this, 1));

        // Only the compact layout wires these cancel and close views, with codes 2 and 3.
        if(compactVersion) {
            View btnCancelInvDoc = findViewById(R.id.button_result_cancel);
            btnCancelInvDoc.setOnClickListener(new ResultActionClickListener(this, 2));

            View backImageView = findViewById(R.id.btClose_left);
            backImageView.setOnClickListener(new ResultActionClickListener(this, 3));
        }

        //Hide textView to display tutorial again if we are told to do so.
        if(showTutorial == 0)
            watchTutorialAgain.setVisibility(View.INVISIBLE);


        //Customize text.
        TextView mainTitle = (TextView)findViewById(R.id.resultsTitle);
        TextView resultSubtitle = (TextView)findViewById(R.id.textview_result_subtitle);
        watchTutorialAgain = (TextView) findViewById(R.id.textView_tutorial);
        // The restart button is looked up as a TextView, which works because Button extends
        // TextView.
        TextView resultsContinueButtonText = (TextView)findViewById(R.id.button_result_restart);

        Intent intentSent = getIntent();
        String temp = intentSent.getStringExtra("resultsTitle");
        setTextIfPresent(mainTitle, temp);

        temp = intentSent.getStringExtra("resultsSubtitle");
        setTextIfPresent(resultSubtitle, temp);

        temp = intentSent.getStringExtra("watchRecommendationsAgain");
        setTextIfPresent(watchTutorialAgain, temp);

        temp = intentSent.getStringExtra("resultsContinueButtonText");
        setTextIfPresent(resultsContinueButtonText, temp);

        //List of recommendations
        String[] extraHelpMessages = helpMessages;
        // Installs a second adapter over the same messages in place of the one set above; the list
        // shows whichever adapter was set last.
        List<String> messages = new ArrayList<>(Arrays.asList(extraHelpMessages));

        RecyclerView.Adapter adapter1 = new ResultAdapter(this, messages, compactVersion);
        resultsList.setAdapter(adapter1);
    }

    /**
     * Leaves the view's layout text unchanged when the extra is null or empty, so callers override
     * only the strings they pass.
     */
    public final void setTextIfPresent(TextView text, String extra) {
        if(extra != null && !extra.equals("")) text.setText(extra);
    }
}
