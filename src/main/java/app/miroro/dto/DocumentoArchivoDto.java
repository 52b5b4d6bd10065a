/*
 * Describes one document file: Base64 content, extension, type and repository, and a nested
 * DocumentoAtributosDto, all mapped to capitalized Gson keys. Its shape matches CuentaArchivoDto
 * except for the attributes type. An instance is never equal to a CuentaArchivoDto, even when the
 * fields are identical.
 */
package app.miroro.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentoArchivoDto {
    @SerializedName("Base64")
    public String base64;
    @SerializedName("Extension")
    public String extension;
    @SerializedName("Tipo")
    public String tipo;
    @SerializedName("Repositorio")
    public String repositorio;
    @SerializedName("Atributos")
    public DocumentoAtributosDto atributos;

    /**
     * Stores the references as given; any may be null.
     */
    public DocumentoArchivoDto(String base64, String extension, String tipo, String repositorio, DocumentoAtributosDto atributos) {
        this.base64 = base64;
        this.extension = extension;
        this.tipo = tipo;
        this.repositorio = repositorio;
        this.atributos = atributos;
    }

    @Override
    public String toString() {
        // Prints the full base64 content, then the nested attributes through their own toString.
        return "DocumentoArchivoDTO(base64=" + this.base64 + ", extension=" + this.extension + ", tipo=" + this.tipo + ", repositorio=" + this.repositorio + ", atributos=" + this.atributos + ')';
    }

    @Override
    public int hashCode() {
        int result = this.base64 == null ? 0 : this.base64.hashCode();
        result = result * 31 + (this.extension == null ? 0 : this.extension.hashCode());
        result = result * 31 + (this.tipo == null ? 0 : this.tipo.hashCode());
        result = result * 31 + (this.repositorio == null ? 0 : this.repositorio.hashCode());
        return result * 31 + (this.atributos == null ? 0 : this.atributos.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DocumentoArchivoDto) {
                DocumentoArchivoDto that = (DocumentoArchivoDto) other;
                // A CuentaArchivoDto with the same values fails the instanceof check above and so
                // is unequal.
                if (Intrinsics.areEqual(this.base64, that.base64) && Intrinsics.areEqual(this.extension, that.extension) && Intrinsics.areEqual(this.tipo, that.tipo) && Intrinsics.areEqual(this.repositorio, that.repositorio) && Intrinsics.areEqual(this.atributos, that.atributos)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
