// Stand-in for Play Services Vision's Tracker (shrunk to t7.f_2): c new item, d update, b missing, a done.
package t7;

public class f_2<T> {

    public void a() {
    }

    public void b(a_2.a_3<T> detections) {
    }

    public void c(int id, T item) {
    }

    public void d(a_2.a_3<T> detections, T item) {
    }
}
