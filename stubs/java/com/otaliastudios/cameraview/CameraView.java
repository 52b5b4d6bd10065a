// Stand-in for CameraView (otaliastudios), which takes no picture here: the camera opens while its lifecycle owner is resumed, and a picture is the frame on show of camera.CameraSource's script (its picture as JPEG, or a grey frame), handed to mListeners.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import camera.CameraSource;

public class CameraView extends FrameLayout implements DefaultLifecycleObserver {

    public final List<CameraListener> mListeners = new CopyOnWriteArrayList<>();
    public final Engine mCameraEngine = new Engine();
    public long openedAt = -1;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        openedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        openedAt = -1;
    }

    public boolean isOpened() {
        return openedAt >= 0;
    }

    /**
     * Takes pictures: the frame the script shows at the time since the camera opened.
     */
    public class Engine {
        public void takePicture(final PictureResult.Stub stub) {
            if (!isOpened()) {
                return;
            }
            stub.data = CameraSource.toJpeg(shownFrame(SystemClock.uptimeMillis() - openedAt));
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    PictureResult result = new PictureResult(stub);
                    for (CameraListener listener : mListeners) {
                        listener.onPictureTaken(result);
                    }
                }
            });
        }
    }

    public Bitmap shownFrame(long elapsed) {
        Bitmap bitmap = null;
        try {
            for (CameraSource.ScriptFrame frame : CameraSource.readScript()) {
                if (frame.time <= elapsed && frame.image != null) {
                    bitmap = CameraSource.decode(frame.image);
                }
            }
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }
        return bitmap;
    }
}
