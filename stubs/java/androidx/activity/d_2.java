// Stand-in for androidx.activity.OnBackPressedCallback under its shrunk name: handleOnBackPressed hands on to a().
package androidx.activity;

public abstract class d_2 extends OnBackPressedCallback {
    public d_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
