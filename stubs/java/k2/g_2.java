// Stand-in for material-dialogs' MaterialDialog under its shrunk name: c_2 is its SingleButtonCallback, a is onClick.
package k2;

public class g_2 {
    public interface c_2 {
        void a(g_2 dialog, b_2 which);
    }
}
