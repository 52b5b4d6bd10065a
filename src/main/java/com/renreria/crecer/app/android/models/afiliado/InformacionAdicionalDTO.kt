/*
 * Holds an affiliate's extra account data, with each property mapped by Gson to the JSON key in
 * its annotation. The class also implements Parcelable so it can be passed between Android
 * components. writeToParcel flattens all seventeen properties in constructor order, and
 * InformacionAdicionalDTOCreator rebuilds the object by reading them back in that same order, so
 * both sides must change together. @Keep stops code shrinking from removing or renaming the class.
 */
package com.renreria.crecer.app.android.models.afiliado

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InformacionAdicionalDTO(
    @SerializedName("codigoEstado")
    var codigoEstado: String?,
    @SerializedName("nombreEstado")
    var nombreEstado: String?,
    @SerializedName("saldoCiap")
    var saldoCiap: Double?,
    @SerializedName("saldoCiapFormateado")
    var saldoCiapFormateado: String?,
    @SerializedName("segmento")
    var segmento: String?,
    @SerializedName("ubicacionFisica")
    var ubicacionFisica: String?,
    @SerializedName("codigoTipoAfiliado")
    var codigoTipoAfiliado: String?,
    @SerializedName("nombreTipoAfiliado")
    var nombreTipoAfiliado: String?,
    @SerializedName("primerMensaje")
    var primerMensaje: String?,
    @SerializedName("segundoMensaje")
    var segundoMensaje: String?,
    @SerializedName("tercerMensaje")
    var tercerMensaje: String?,
    @SerializedName("saldoObligatorio")
    var saldoObligatorio: Double?,
    @SerializedName("saldoVoluntario")
    var saldoVoluntario: Double?,
    @SerializedName("inmovilizada")
    var inmovilizada: String?,
    @SerializedName("fechaAfiliacion")
    var fechaAfiliacion: String?,
    @SerializedName("fechaIncorporacion")
    var fechaIncorporacion: String?,
    @SerializedName("razonSocialEmpleador")
    var razonSocialEmpleador: String?,
) : Parcelable {
    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    // Nullable doubles are written as a presence flag (0 = null, 1 = value) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.codigoEstado)
        out.writeString(this.nombreEstado)
        // For example, saldoCiap = 1500.5 writes int 1 and then double 1500.5, while null writes
        // only int 0, so the reader must check the flag before reading a double.
        if (saldoCiap == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check;
            // the else branch means the value is non-null here.
            out.writeDouble(saldoCiap!!)
        }
        // Strings need no flag because writeString records null itself and readString returns it
        // as null.
        out.writeString(this.saldoCiapFormateado)
        out.writeString(this.segmento)
        out.writeString(this.ubicacionFisica)
        out.writeString(this.codigoTipoAfiliado)
        out.writeString(this.nombreTipoAfiliado)
        out.writeString(this.primerMensaje)
        out.writeString(this.segundoMensaje)
        out.writeString(this.tercerMensaje)
        if (saldoObligatorio == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(saldoObligatorio!!)
        }
        if (saldoVoluntario == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(saldoVoluntario!!)
        }
        out.writeString(this.inmovilizada)
        out.writeString(this.fechaAfiliacion)
        out.writeString(this.fechaIncorporacion)
        out.writeString(this.razonSocialEmpleador)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformacionAdicionalDTO> =
            InformacionAdicionalDTOCreator()
    }
}
