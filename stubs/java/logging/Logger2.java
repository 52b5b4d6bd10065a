// Stand-in for two loggers under one shrunk name: built with a tag it is CameraView's CameraLogger; its statics are WorkManager's Logger.
package logging;

import androidx.work.Logger;

import com.otaliastudios.cameraview.CameraLogger;

public class Logger2 {
    public final CameraLogger logger;

    public Logger2(String tag) {
        this.logger = CameraLogger.create(tag);
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static Logger get() {
        return Logger.get();
    }
}
