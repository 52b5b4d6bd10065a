// Stand-in for CameraView's Size under the shrunk name: width and height as fields.
package camera;

import com.otaliastudios.cameraview.size.Size;

public class CameraSize extends Size {
    public final int width;
    public final int height;

    public CameraSize(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
