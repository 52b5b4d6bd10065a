package app.lifecycle;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.o_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ViewModelDumper {


  /**
   * Both bounds are required because the owner is passed as itself and also supplies its own I()
   * result.
   */
  public static <T extends o_2 &
      f0_2> ViewModelDumper create(final T owner) {
    return new DumperImpl(owner, owner.I());
  }

  /**
   * Writes a description of the current state to {@code writer}.
   */
  @Deprecated
  public abstract void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer,
      final String[] args);

}
