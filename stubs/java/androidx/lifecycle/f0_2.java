// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its shrunk name: I() is getViewModelStore().
package androidx.lifecycle;

public interface f0_2 extends ViewModelStoreOwner {
    ViewModelStore I();

    @Override
    default ViewModelStore getViewModelStore() {
        return I();
    }
}
