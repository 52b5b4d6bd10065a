/*
 * Shows a full-screen landscape preview of an image and asks the user to confirm it. The image
 * arrives as Base64 text in the launching Intent, or comes from the shared AppState label when
 * that extra is missing. onCreate reads the image, the bar colour and the dialog texts from Intent
 * extras, keeping the Spanish defaults held in the fields when an extra is null or empty. It then
 * wires both the icon button and the text label to showConfirmationDialog. That dialog reads the
 * activity's fields at the moment it is shown, so they are all set before any tap can reach it.
 */
package com.drareza.vuonboardingsdk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renreria.crecer.app.android.R;

import app.dialog.ConfirmDialog;
import app.onboarding2.AppState;
import app.onboarding2.FailureResultListener;
import app.onboarding2.SuccessResultListener;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("SourceLockedOrientationActivity")
public class PreviewActivity extends AppCompatActivity {

    public static final int defaultFlag = 0;

    public TextView nextLabel;

    public ImageButton nextButton;

    public LinearLayout bottomBar;

    public ImageView previewImage;

    public String backgroundColor;

    public String confirmationText;

    public String previewTitle = "Confirmacion de fotograf\u00eda";
    public String yesLabel = "Si";
    public String noLabel = "No, tomar nuevamente";

    /**
     * Builds the confirmation dialog from the activity's current title, labels and message. Back
     * and outside touches cannot dismiss it, so the user must pick yes or no, which go to the
     * success and failure listeners bound to this activity.
     */
    public static void showConfirmationDialog(final PreviewActivity activity) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.showInitialMessage = true;
        builder.cancelable = false;
        builder.cancelableOnTouchOutside = false;
        builder.title = activity.previewTitle;
        builder.yesText = activity.yesLabel;
        builder.noText = activity.noLabel;
        builder.successListener = new SuccessResultListener(activity);
        builder.failureListener = new FailureResultListener(activity);
        // Passed through unchanged, so it is null when the launching Intent had no
        // confirmationText extra.
        builder.message = activity.confirmationText;
        builder.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_preview);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Intent intent = getIntent();
        String base64 = intent.getStringExtra("base64Image");

        // Falls back to the image held as the label of the shared AppState singleton.
        if (base64 == null) {
            base64 = app.onboarding2.AppState.getInstance().label;
        }

        confirmationText = intent.getStringExtra("confirmationText");

        String tutorialNextButtonText = intent.getStringExtra("tutorialNextButtonText");
        backgroundColor = intent.getStringExtra("color");

        if (backgroundColor == null) {
            // This fallback must also be a form Color.parseColor accepts, such as "#RRGGBB", or
            // the call below throws IllegalArgumentException.
            backgroundColor = getResources().getString(R.string.color);
        }

        String providedPreviewTitle = intent.getStringExtra("previewConfirmationTitle");
        // An empty extra is treated like a missing one, so the default field value stays.
        if (providedPreviewTitle != null && !providedPreviewTitle.equals("")) {
            previewTitle = providedPreviewTitle;
        }

        String providedYesLabel = intent.getStringExtra("yesPreviewText");
        if (providedYesLabel != null && !providedYesLabel.equals("")) {
            yesLabel = providedYesLabel;
        }

        String providedNoLabel = intent.getStringExtra("noPreviewText");
        if (providedNoLabel != null && !providedNoLabel.equals("")) {
            noLabel = providedNoLabel;
        }

        bottomBar = findViewById(R.id.linearLayout_bottom);
        previewImage = findViewById(R.id.iv_preview);
        nextButton = findViewById(R.id.next);
        nextLabel = findViewById(R.id.tv_next);

        bottomBar.setBackgroundColor(Color.parseColor(backgroundColor));

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmationDialog(PreviewActivity.this);
            }
        });
        nextLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmationDialog(PreviewActivity.this);
            }
        });

        // Base64.decode throws IllegalArgumentException on malformed input. If the bytes are not a
        // decodable image, decodeByteArray returns null and the preview shows no bitmap.
        final byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        final Bitmap bitmapBuffer = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        previewImage.setImageBitmap(bitmapBuffer);


        // Replaces the icon with a text label. Both have the same click handler, so the behaviour
        // does not change.
        if (tutorialNextButtonText != null && !tutorialNextButtonText.equals("")) {
            nextButton.setVisibility(View.GONE);
            nextLabel.setVisibility(View.VISIBLE);
            nextLabel.setText(tutorialNextButtonText);
        }
    }

    /**
     * Left empty so the back press is ignored on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
