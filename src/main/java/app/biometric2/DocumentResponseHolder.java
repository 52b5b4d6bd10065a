/*
 * Immutable pair of an option string and a BiometricGeneralResponse with value equality.
 * EnrollmentObserver reads option to choose the next document step.
 */
package app.biometric2;

import com.renreria.crecer.app.android.models.biometric.BiometricGeneralResponse;

public final class DocumentResponseHolder {
    /**
     * EnrollmentObserver compares this with "back" and "photo"; any other value leads to no next
     * step.
     */
    public final String option;
    public final BiometricGeneralResponse response;

    public DocumentResponseHolder(String str, BiometricGeneralResponse biometricGeneralResponse) {
        this.option = str;
        this.response = biometricGeneralResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentResponseHolder)) {
            return false;
        }
        DocumentResponseHolder documentResponseHolder = (DocumentResponseHolder) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.option, documentResponseHolder.option)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, documentResponseHolder.response)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 times option's hash plus response's hash. Unlike equals, this calls
        // hashCode on both fields, so both must be non-null.
        return this.response.hashCode() + (this.option.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.a_2.a("DocumentResponseHolder(option=");
        builder.append(this.option);
        builder.append(", response=");
        builder.append(this.response);
        builder.append(')');
        return builder.toString();
    }
}
