package app.lifecycle;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelDumper {


  /**
   * Both bounds are required because the owner is passed as itself and also supplies its own getViewModelStore()
   * result.
   */
  public static <T extends LifecycleOwner &
      ViewModelStoreOwner> ViewModelDumper create(final T owner) {
    return new DumperImpl(owner, owner.getViewModelStore());
  }

  /**
   * Writes a description of the current state to {@code writer}.
   */
  @Deprecated
  public abstract void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer,
      final String[] args);

}
