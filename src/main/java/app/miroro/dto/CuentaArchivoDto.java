/*
 * Describes one file to store: its content as Base64 text, its extension, type and repository, and
 * a nested CuentaAtributosDto, each under a capitalized Gson key. equals and hashCode call into
 * the nested attributes object, so two files match only when their attributes also match field by
 * field.
 */
package app.miroro.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CuentaArchivoDto {
    @SerializedName("Base64")
    public String base64;
    @SerializedName("Extension")
    public String extension;
    @SerializedName("Tipo")
    public String tipo;
    @SerializedName("Repositorio")
    public String repositorio;
    @SerializedName("Atributos")
    public CuentaAtributosDto atributos;

    /**
     * Keeps the given references; atributos is not copied, so later edits to that object show
     * through here.
     */
    public CuentaArchivoDto(String base64, String extension, String tipo, String repositorio, CuentaAtributosDto atributos) {
        this.base64 = base64;
        this.extension = extension;
        this.tipo = tipo;
        this.repositorio = repositorio;
        this.atributos = atributos;
    }

    @Override
    public String toString() {
        // The whole base64 field is printed, so this string grows with the size of the file.
        return "CuentaArchivoDTO(base64=" + this.base64 + ", extension=" + this.extension + ", tipo=" + this.tipo + ", repositorio=" + this.repositorio + ", atributos=" + this.atributos + ')';
    }

    @Override
    public int hashCode() {
        int result = this.base64 == null ? 0 : this.base64.hashCode();
        result = result * 31 + (this.extension == null ? 0 : this.extension.hashCode());
        result = result * 31 + (this.tipo == null ? 0 : this.tipo.hashCode());
        result = result * 31 + (this.repositorio == null ? 0 : this.repositorio.hashCode());
        // A null atributos adds 0; otherwise its own five-field hash is folded in last.
        return result * 31 + (this.atributos == null ? 0 : this.atributos.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CuentaArchivoDto) {
                CuentaArchivoDto that = (CuentaArchivoDto) other;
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
