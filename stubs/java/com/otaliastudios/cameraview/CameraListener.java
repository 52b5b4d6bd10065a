// Stand-in for CameraView's CameraListener (otaliastudios): told of each picture the camera takes.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
