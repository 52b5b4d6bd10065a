// Stand-in for Play Services Vision's Tracker under its own name: onNewItem, onUpdate, onMissing and onDone are the shrunk c, d, b and a.
package com.google.android.gms.vision;

public class Tracker<T> extends t7.f_2<T> {

    public void onNewItem(int id, T item) {
    }

    public void onUpdate(Detector.Detections<T> detections, T item) {
    }

    public void onMissing(Detector.Detections<T> detections) {
    }

    public void onDone() {
    }

    @Override
    public final void c(int id, T item) {
        onNewItem(id, item);
    }

    @Override
    public final void d(t7.a_2.a_3<T> detections, T item) {
        onUpdate(new Detector.Detections<>(detections), item);
    }

    @Override
    public final void b(t7.a_2.a_3<T> detections) {
        onMissing(new Detector.Detections<>(detections));
    }

    @Override
    public final void a() {
        onDone();
    }
}
