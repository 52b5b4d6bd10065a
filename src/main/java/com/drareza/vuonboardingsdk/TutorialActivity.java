/*
 * Shows one full-screen tutorial step: a bottom bar with an optional title and description, a help
 * image, a close control and a next control, all configured from Intent extras. onCreate hides
 * empty texts and picks portrait or landscape from tutorialOrientation. It loads the named image
 * from the onboarding_resources asset folder through Glide, falling back to a bundled front or
 * back help drawable. If no image name is given, the activity is finished. The close control, the
 * next icon and the next label each get a TutorialButtonListener, with codes 0, 1 and 2. Finally
 * it checks the camera permission, either requesting it with code 2 or showing a rationale
 * snackbar. onRequestPermissionsResult shows an alert when request 2 comes back denied.
 */
package com.drareza.vuonboardingsdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renreria.crecer.app.android.R;
import com.google.android.material.snackbar.Snackbar;

import app.clicks.DialogClickHandler;
import app.media.BitmapUtils;
import app.onboarding2.PermissionRequestListener;
import app.onboarding2.TutorialButtonListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

@SuppressLint("SourceLockedOrientationActivity")
public class TutorialActivity extends AppCompatActivity {

    public static final int defaultFlag = 0;

    public ImageView closeImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_tutorial);

        LinearLayout info_view = findViewById(R.id.linearLayout_bottom);
        TextView tutorial_title = findViewById(R.id.textView_tutorial_title);
        TextView tutorial_description = findViewById(R.id.textView_tutorial_description);
        ImageButton next = findViewById(R.id.next);
        TextView nextLabel = findViewById(R.id.tv_next);
        closeImage = findViewById(R.id.ivClose);
        Intent intent = getIntent();
        String backgroundColor = intent.getStringExtra("color");

        if (backgroundColor == null) {
            backgroundColor = getResources().getString(R.string.color);
        }

        // The extra defaults to true, so the close control is shown unless the caller explicitly
        // passes false.
        if (intent.getBooleanExtra("buttonTutorialCloseEnabled", true)) {
            closeImage.setVisibility(View.VISIBLE);
            // Returns null when the asset is missing, in which case the drawable set by the layout
            // is kept.
            InputStream istr = openOnboardingAsset("closeButton.png");
            if (istr != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                closeQuietly(istr);
                // Relies on the layout giving closeImage a drawable, whose intrinsic width becomes
                // the target width for the scaled asset bitmap.
                closeImage.setImageBitmap(BitmapUtils.scaleToWidth(bitmap, closeImage.getDrawable().getIntrinsicWidth()));
            }

            closeImage.setOnClickListener(new TutorialButtonListener(this, 0));
        } else {
            closeImage.setVisibility(View.GONE);
        }

        String tutorialTitle = intent.getStringExtra("tutorialTitle");
        String tutorialDescription = intent.getStringExtra("tutorialDescription");
        int tutorialOrientation = intent.getIntExtra("tutorialOrientation", 0);
        String tutorialNextButtonText = intent.getStringExtra("tutorialNextButtonText");

        // 1 requests the landscape layout
        if (tutorialOrientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // In landscape the bottom bar's height is replaced with the landscape dimension;
            // getDimension gives pixels, which are truncated to an int.
            ViewGroup.LayoutParams param = info_view.getLayoutParams();
            param.height = (int) getResources().getDimension(R.dimen.appIntroBottomBarHeightLand);
            info_view.setLayoutParams(param);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // A null or empty title hides the view instead of leaving a blank line in the bar.
        if (tutorialTitle == null || tutorialTitle.equals("")) {
            tutorial_title.setVisibility(View.GONE);
        }

        if (tutorialDescription == null || tutorialDescription.equals("")) {
            tutorial_description.setVisibility(View.GONE);
        }

        if (tutorialNextButtonText != null && !tutorialNextButtonText.equals("")) {
            next.setVisibility(View.GONE);
            nextLabel.setVisibility(View.VISIBLE);
            nextLabel.setText(tutorialNextButtonText);
        }


        String imageName = intent.getStringExtra("image");
        if (imageName == null || imageName.isEmpty()) {
            // finish() does not return early. The rest of onCreate still runs, including the
            // permission check, on an activity that is already finishing.
            finish();
        } else {
            boolean loadedFromAssets = false;
            int placeholder;
            // Chosen by substring. For example, "front_id.gif" gets front_help, while every other
            // name, including one without "back", gets back_help.
            if (imageName.contains("front")) {
                placeholder = R.drawable.front_help;
            } else {
                placeholder = R.drawable.back_help;
            }
            InputStream istr = openOnboardingAsset(imageName);
            if (istr != null) {
                closeQuietly(istr);
                try {
                    com.bumptech.glide.Glide.with(this)
                            .load(Uri.parse(String.format("file:///android_asset/onboarding_resources/%s", imageName))).into((ImageView) findViewById(R.id.tutorial_gif));
                    // Set only when the Glide call itself did not throw. Glide loads
                    // asynchronously, so a decoding failure that happens later does not bring in
                    // the placeholder.
                    loadedFromAssets = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!loadedFromAssets) {
                // Guards against a zero resource id before handing the drawable to Glide.
                if (placeholder > 0) {
                    com.bumptech.glide.Glide.with(this)
                            .load(placeholder).into((ImageView) findViewById(R.id.tutorial_gif));
                }
            }
        }

        info_view.setBackgroundColor(Color.parseColor(backgroundColor));
        tutorial_title.setText(tutorialTitle);
        tutorial_description.setText(tutorialDescription);

        // The distinct codes let TutorialButtonListener tell the icon (1) from the text label (2)
        // and from close (0).
        next.setOnClickListener(new TutorialButtonListener(this, 1));
        nextLabel.setOnClickListener(new TutorialButtonListener(this, 2));

        String[] permissions = {Manifest.permission.CAMERA};

        // Request code 2 here must match the case handled in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Android reports no rationale on the first request and after "don't ask again", so in
            // those cases the system dialog is requested directly.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, permissions, 2);
            } else {
                PermissionRequestListener listener = new PermissionRequestListener(this, permissions, 0);
                // -2 is Snackbar.LENGTH_INDEFINITE, so the rationale stays on screen until its OK
                // action is tapped.
                Snackbar kSnackBar = Snackbar.make(this.getWindow().getDecorView(), R.string.permission_camera_rationale, -2);
                kSnackBar.setAction(R.string.ok, listener);
                kSnackBar.show();
            }
        }
    }

    /**
     * Resolves the name under onboarding_resources. It returns null instead of throwing when the
     * asset cannot be opened, and the caller owns closing the stream.
     */
    public final InputStream openOnboardingAsset(String assetName) {
        String fullPath = String.format("onboarding_resources/%s", assetName);

        AssetManager assetManager = getAssets();

        InputStream istr = null;
        try {
            istr = assetManager.open(fullPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return istr;
    }

    /**
     * Close failures are only logged, so a caller never has to handle them.
     */
    private static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly, without going through any TutorialButtonListener code.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2: {
                // An empty result array arrives when the request was interrupted, so it is treated
                // the same as a denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    DialogInterface.OnClickListener listener =
                            new DialogClickHandler(this);
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.app_name))
                            .setMessage(R.string.no_camera_permission)
                            .setPositiveButton(R.string.ok, listener)
                            .show();
                }
                break;
            }
            default: {
                // Other request codes are passed on to the superclass unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


}
