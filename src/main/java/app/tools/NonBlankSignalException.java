package app.tools;

import internal.DefaultConstructorMarker;
import jvm.Intrinsics;

/**
 * Exception whose message must not be null when {@code kind} is 1; otherwise null becomes empty.
 */
public final class NonBlankSignalException extends Exception {
   public NonBlankSignalException(String s, int kind, DefaultConstructorMarker marker){
       // A static helper is the only way to compute the message before the super call.
       super(messageOf(s, kind));
    }

   private static String messageOf(String s, int kind) {
       if (kind != 1) {
           return s == null ? "" : s;
       }
       Intrinsics.checkNotNullParameter(s, "s");
       return s;
   }
}
