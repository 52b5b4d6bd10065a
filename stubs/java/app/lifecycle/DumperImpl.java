// Stand-in for androidx.loader's LoaderManagerImpl (package-private there): the owner's LoaderManager dumps its loaders.
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

final class DumperImpl extends ViewModelDumper {
    private final LoaderManager loaderManager;

    <T extends LifecycleOwner & ViewModelStoreOwner> DumperImpl(T owner, ViewModelStore store) {
        // The store argument is ignored here: getInstance uses the owner's own ViewModelStore,
        // where LoaderManagerImpl uses the one it is given.
        this.loaderManager = LoaderManager.getInstance(owner);
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        loaderManager.dump(prefix, fd, writer, args);
    }
}
