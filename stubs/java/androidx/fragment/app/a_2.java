// Stand-in for androidx.fragment.app.BackStackRecord under its shrunk name: a transaction begun on the given manager.
package androidx.fragment.app;

public class a_2 extends i0_2 {
    public a_2(FragmentManager manager) {
        super(manager.beginTransaction());
    }
}
