package app.tools;

import internal.DefaultConstructorMarker;
import jvm.Intrinsics;

public final class NonBlankMessageException extends Exception {
  public NonBlankMessageException(String message, int kind, DefaultConstructorMarker marker) {
      // A static helper is the only way to compute the message before the super call.
      super(messageOf(message, kind));
    }

  // Con kind 1 el mensaje no puede ser nulo; en otro caso null pasa a vacío
  private static String messageOf(String message, int kind) {
      if (kind != 1) {
          return message == null ? "" : message;
      }
      Intrinsics.checkNotNullParameter(message, "msg");
      return message;
  }
}
