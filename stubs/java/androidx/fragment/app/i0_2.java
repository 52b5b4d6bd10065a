// Stand-in for androidx.fragment.app.FragmentTransaction under its shrunk name: e is commit, and h and doAddOp are the package-private doAddOp, handed on to add (every caller passes opcmd 1).
package androidx.fragment.app;

public class i0_2 {
    public final FragmentTransaction transaction;

    public i0_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        h(containerViewId, fragment, tag, opcmd);
    }

    public final int e() {
        return transaction.commit();
    }

    // doAddOp: opcmd 1 is an add.
    public final i0_2 h(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }
}
