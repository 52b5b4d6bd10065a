/*
 * Carries a document type and document number as a Gson-mapped body, with field-by-field value
 * equality, a matching hash and a readable string form.
 */
package app.document.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class HLBodyDTO {
    /**
     * Gson reads and writes these fields under the snake_case keys document_type and
     * document_number rather than the Java field names.
     */
    @SerializedName("document_type")
    public String documentType;

    @SerializedName("document_number")
    public String documentNumber;

    public HLBodyDTO(String documentType, String documentNumber) {
        this.documentType = documentType;
        this.documentNumber = documentNumber;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields are compared null-safely, so two instances whose fields are both null are
        // equal.
        if (this == other) return true;
        if (!(other instanceof HLBodyDTO)) return false;

        HLBodyDTO that = (HLBodyDTO) other;
        if (!Intrinsics.areEqual(this.documentType, that.documentType)) return false;
        if (!Intrinsics.areEqual(this.documentNumber, that.documentNumber)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String str = this.documentType;
        // A null field counts as 0, so type "A" with a null number hashes to "A".hashCode() * 31,
        // and a body with both fields null hashes to 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        result += this.documentNumber != null ? this.documentNumber.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HLBodyDTO(documentType=");
        sb.append(this.documentType);
        sb.append(", documentNumber=");
        sb.append(this.documentNumber);
        sb.append(')');
        return sb.toString();
    }
}
