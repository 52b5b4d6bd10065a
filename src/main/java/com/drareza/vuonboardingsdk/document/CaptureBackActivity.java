/*
 * Sets up the back-side capture screen: it marks side 2 with its own help animation, then builds a
 * new DocumentCaptureConfig whose title and tutorial text come from the intent, or from a
 * back-side default when the extra is absent.
 */
package com.drareza.vuonboardingsdk.document;

import android.content.Intent;
import android.os.Bundle;

import com.renreria.crecer.app.android.R;

import config.DocumentCaptureConfig;

public class CaptureBackActivity extends DetectorActivity {

    @Override
    public void loadIntentExtras() {
        // The config must exist before super.loadIntentExtras(), which writes the shared options
        // into it.
        screenConfig = new DocumentCaptureConfig();
        super.loadIntentExtras();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (title == null) {
            title = getResources().getString(R.string.document_back_title);
        }
        screenConfig.title = title;
        String tutorialDescription = intent.getStringExtra("tutorialDescription");
        if (tutorialDescription == null) {
            tutorialDescription = "Centre el dorso del documento frente a la camara...";
        }
        screenConfig.tutorialDescription = tutorialDescription;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        helpImageName = "back_help.gif";
        // Both fields are set before super.onCreate, which can reach maybeShowTutorial (reads
        // helpImageName); a side other than 1 makes finishWithResult fill the back image slot.
        documentSide = 2;
        loadIntentExtras();
        super.onCreate(savedInstanceState);
    }
}
