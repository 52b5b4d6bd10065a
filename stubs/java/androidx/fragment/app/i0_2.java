// Stand-in for androidx.fragment.app.FragmentTransaction under its shrunk name: the letters hand on to a real transaction.
package androidx.fragment.app;

public class i0_2 {
    public final FragmentTransaction transaction;

    public i0_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public final i0_2 addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public final i0_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        h(containerViewId, fragment, tag, opcmd);
    }

    public final int e() {
        return transaction.commit();
    }

    public final void f() {
        transaction.commitNow();
    }

    // doAddOp: opcmd 1 is an add.
    public final i0_2 h(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public final i0_2 i(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public final i0_2 j(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public final i0_2 q(Fragment fragment) {
        transaction.setPrimaryNavigationFragment(fragment);
        return this;
    }
}
