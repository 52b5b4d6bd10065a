/*
 * Holds a document's attributes: document number and type, dui and nup, each under a capitalized
 * Gson key. It serves as the atributos field of DocumentoArchivoDto, whose equality and hash
 * depend on these four fields.
 */
package app.miroro.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentoAtributosDto {
    @SerializedName("NumeroDocumento")
    public String numeroDocumento;
    @SerializedName("TipoDocumento")
    public String tipoDocumento;
    @SerializedName("Dui")
    public String dui;
    @SerializedName("Nup")
    public String nup;

    /**
     * Arguments are stored unchecked; null is allowed for each.
     */
    public DocumentoAtributosDto(String numeroDocumento, String tipoDocumento, String dui, String nup) {
        this.numeroDocumento = numeroDocumento;
        this.tipoDocumento = tipoDocumento;
        this.dui = dui;
        this.nup = nup;
    }

    @Override
    public String toString() {
        return "DocumentoAtributosDTO(numeroDocumento=" + this.numeroDocumento + ", tipoDocumento=" + this.tipoDocumento + ", dui=" + this.dui + ", nup=" + this.nup + ')';
    }

    @Override
    public int hashCode() {
        // Four fields folded as result*31 + next, with null counting as 0, so all null gives 0.
        int result = this.numeroDocumento == null ? 0 : this.numeroDocumento.hashCode();
        result = result * 31 + (this.tipoDocumento == null ? 0 : this.tipoDocumento.hashCode());
        result = result * 31 + (this.dui == null ? 0 : this.dui.hashCode());
        return result * 31 + (this.nup == null ? 0 : this.nup.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DocumentoAtributosDto) {
                DocumentoAtributosDto that = (DocumentoAtributosDto) other;
                // Compares all four fields with null-safe equals; two null dui values count as
                // equal.
                if (Intrinsics.areEqual(this.numeroDocumento, that.numeroDocumento) && Intrinsics.areEqual(this.tipoDocumento, that.tipoDocumento) && Intrinsics.areEqual(this.dui, that.dui) && Intrinsics.areEqual(this.nup, that.nup)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
