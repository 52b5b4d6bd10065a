/*
 * Carries one resolution assignment as six nullable fields that Gson reads and writes under
 * capitalized JSON keys, such as SolicitudAnticipo for solicitudAnticipo. The fields are public
 * and mutable, and equals and hashCode read all six. Changing a field after the object is used as
 * a HashMap key or HashSet element therefore leaves it in the wrong bucket.
 */
package app.miroro.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AsignarResolucionDto {
    @SerializedName("SolicitudAnticipo")
    public Integer solicitudAnticipo;
    @SerializedName("Resolucion")
    public String resolucion;
    @SerializedName("Nup")
    public String nup;
    @SerializedName("UsuarioFirmaFisica")
    public String usuarioFirmaFisica;
    @SerializedName("NombreAfiliado")
    public String nombreAfiliado;
    @SerializedName("Canal")
    public String canal;

    /**
     * Stores each argument as given, with no checks; any of them may be null.
     */
    public AsignarResolucionDto(Integer solicitudAnticipo, String resolucion, String nup, String usuarioFirmaFisica, String nombreAfiliado, String canal) {
        this.solicitudAnticipo = solicitudAnticipo;
        this.resolucion = resolucion;
        this.nup = nup;
        this.usuarioFirmaFisica = usuarioFirmaFisica;
        this.nombreAfiliado = nombreAfiliado;
        this.canal = canal;
    }

    @Override
    public String toString() {
        // Prints every field, with null shown as the word null; the label reads
        // AsignarResolucionDTO, so search logs for that spelling.
        return "AsignarResolucionDTO(solicitudAnticipo=" + this.solicitudAnticipo + ", resolucion=" + this.resolucion + ", nup=" + this.nup + ", usuarioFirmaFisica=" + this.usuarioFirmaFisica + ", nombreAfiliado=" + this.nombreAfiliado + ", canal=" + this.canal + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result*31 + next, using 0 for null; int
        // overflow just wraps. All six null gives 0.
        int result = this.solicitudAnticipo == null ? 0 : this.solicitudAnticipo.hashCode();
        result = result * 31 + (this.resolucion == null ? 0 : this.resolucion.hashCode());
        result = result * 31 + (this.nup == null ? 0 : this.nup.hashCode());
        result = result * 31 + (this.usuarioFirmaFisica == null ? 0 : this.usuarioFirmaFisica.hashCode());
        result = result * 31 + (this.nombreAfiliado == null ? 0 : this.nombreAfiliado.hashCode());
        return result * 31 + (this.canal == null ? 0 : this.canal.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise other must be an AsignarResolucionDto, so
        // null is unequal, and each field pair must match by null-safe equals, with two nulls
        // counting as a match.
        if (this != other) {
            if (other instanceof AsignarResolucionDto) {
                AsignarResolucionDto that = (AsignarResolucionDto) other;
                if (Intrinsics.areEqual(this.solicitudAnticipo, that.solicitudAnticipo) && Intrinsics.areEqual(this.resolucion, that.resolucion) && Intrinsics.areEqual(this.nup, that.nup) && Intrinsics.areEqual(this.usuarioFirmaFisica, that.usuarioFirmaFisica) && Intrinsics.areEqual(this.nombreAfiliado, that.nombreAfiliado) && Intrinsics.areEqual(this.canal, that.canal)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
