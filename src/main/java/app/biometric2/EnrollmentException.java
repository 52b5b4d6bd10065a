/*
 * Checked exception for enrollment failures, whose message must not be null.
 */
package app.biometric2;

public final class EnrollmentException extends Exception {
    public EnrollmentException(String str) {
        super(str);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "msge");
    }
}
