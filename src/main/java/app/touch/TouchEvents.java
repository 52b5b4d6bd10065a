package app.touch;

import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The touches of the logged-in screens: HomeHostActivity dispatches each one, and every observer
 * registered by a screen that is started gets it. Main thread only.
 */
public final class TouchEvents {
    public static final TouchEvents INSTANCE = new TouchEvents();

    private final Map<TouchObserver, LifecycleOwner> observers = new LinkedHashMap<>();

    private TouchEvents() {
    }

    public void register(LifecycleOwner owner, TouchObserver observer) {
        observers.put(observer, owner);
    }

    public void unregister(TouchObserver observer) {
        observers.remove(observer);
    }

    public void dispatch(MotionEvent event) {
        for (Map.Entry<TouchObserver, LifecycleOwner> entry : new ArrayList<>(observers.entrySet())) {
            if (entry.getValue().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                entry.getKey().onTouchEvent(event);
            }
        }
    }
}
