/*
 * Keeps the current step as the single fragment in fragments_container, swapped by show. onCreate
 * opens the camera with its tip on the first launch. onPictureTaken writes the JPEG under
 * files/documentos and swaps in the preview, and onConfirm or onRetry then ends the cycle or
 * starts it again. pictureFile is the state these steps share, and it is saved across recreation
 * so that a retry can still delete the file.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.otaliastudios.cameraview.PictureResult;
import com.renreria.crecer.app.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.document.photo.CameraFragment;
import app.document.photo.DocumentPhotoConfig;
import app.document.photo.DocumentPhotoResult;
import app.document.photo.PreviewFragment;

/**
 * Photographs one side of a document for an attachment. The camera (CameraFragment) takes the
 * picture, which is written to a file of the app and shown (PreviewFragment); a confirmed picture
 * returns as "result", a DocumentPhotoResult with the "config" it was asked for and the file's
 * path. Retrying deletes the file and opens the camera again, without the tip.
 */
public class DocumentCameraActivity extends AppCompatActivity
        implements CameraFragment.PictureListener, PreviewFragment.PreviewListener {

    /**
     * Read once from the launching intent and passed unchanged to the camera and into the result.
     */
    public DocumentPhotoConfig config;
    public File pictureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_camera);
        config = getIntent().getParcelableExtra("config");
        // On recreation the fragment manager restores the shown fragment itself, so only the file
        // path needs to be brought back.
        if (savedInstanceState == null) {
            showCamera(true);
        } else {
            String picturePath = savedInstanceState.getString("pictureFile");
            if (picturePath != null) {
                pictureFile = new File(picturePath);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pictureFile != null) {
            outState.putString("pictureFile", pictureFile.getPath());
        }
    }

    public void showCamera(boolean showTip) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("config", config);
        arguments.putBoolean("showTip", showTip);
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(arguments);
        show(fragment);
    }

    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragments_container, fragment)
                .commit();
    }

    @Override
    public void onPictureTaken(PictureResult pictureResult) {
        File folder = new File(getFilesDir(), "documentos");
        folder.mkdirs();
        // The millisecond timestamp gives each take its own name, so a retake does not overwrite
        // the file still shown or kept.
        pictureFile = new File(folder, "documento_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(pictureFile)) {
            out.write(pictureResult.data);
        } catch (IOException e) {
            Log.e("DocScan", "the picture could not be saved", e);
            pictureFile.delete();
            showCamera(false);
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable("result", new DocumentPhotoResult(config, pictureFile.getPath()));
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(arguments);
        show(fragment);
    }

    @Override
    public void onConfirm(DocumentPhotoResult result) {
        Intent data = new Intent();
        data.putExtra("result", result);
        // The caller files the photo only for RESULT_OK together with this extra.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onRetry() {
        // A file is deleted here only on retry; a confirmed file is left for the caller.
        if (pictureFile != null) {
            pictureFile.delete();
            pictureFile = null;
        }
        showCamera(false);
    }
}
