package app.touch;

import android.view.MotionEvent;

/**
 * A screen's interest in the touches of its activity (HomeHostActivity hands them to TouchEvents).
 */
public interface TouchObserver {
    void onTouchEvent(MotionEvent event);
}
