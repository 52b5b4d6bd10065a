// Bridge for CameraView's CameraListener under its shrunk name (ec.CameraListener).
package ec;

public abstract class CameraListener extends com.otaliastudios.cameraview.CameraListener {
}
