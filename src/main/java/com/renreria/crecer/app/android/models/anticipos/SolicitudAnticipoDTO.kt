/*
 * Carries an advance-payment request both as a Gson-mapped object, with keys given by
 * SerializedName, and as a Parcelable that can pass between Android components. writeToParcel
 * fixes the field order that SolicitudAnticipoCreator reads back. Changing, adding or reordering a
 * field needs the same edit in both places.
 */
package com.renreria.crecer.app.android.models.anticipos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolicitudAnticipoDTO(
    @SerializedName("MontoSolicitado")
    var montoSolicitado : Double?,
    @SerializedName("Nup")
    var nup : String?,
    @SerializedName("PorcentajeMonto")
    var porcentajeMonto : Double?,
    @SerializedName("CodigoBanco")
    var codigoBanco : String?,
    @SerializedName("NombreBanco")
    var nombreBanco : String?,
    @SerializedName("TipoCuenta")
    var tipoCuenta : String?,
    @SerializedName("NumeroCuenta")
    var numeroCuenta : String?,
    @SerializedName("FormaPago")
    var formaPago : String?,
    @SerializedName("Correo")
    var correo : String?,
    @SerializedName("ArchivosAdjuntos")
    var archivosAdjuntos : List<Any>?,
    @SerializedName("Canal")
    var canal : String?,
    @SerializedName("DireccionIP")
    var direccionIP : String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {

            // A Parcel cannot mark a null primitive, so a 1 flag comes before the double when it
            // is present, and a lone 0 is written when it is null. The creator reads the flag
            // first.
            montoSolicitado?.let {
                writeInt(1)
                writeDouble(it)
            } ?: kotlin.run { writeInt(0) }

            // writeString accepts null and the matching readString returns it, so strings need no
            // flag.
            writeString(nup)

            porcentajeMonto?.let {
                writeInt(1)
                writeDouble(it)
            } ?: kotlin.run { writeInt(0) }

            writeString(codigoBanco)
            writeString(nombreBanco)
            writeString(tipoCuenta)
            writeString(numeroCuenta)
            writeString(formaPago)
            writeString(correo)

            // Writes flag 1, then the count, then each element through writeValue, which tags its
            // type; for example, two files give 1, 2, value, value. A null list writes only 0.
            archivosAdjuntos?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { any -> writeValue(any)}
            } ?: kotlin.run { writeInt(0) }

            writeString(canal)
            writeString(direccionIP)
        }
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android finds the static CREATOR field by reflection, and JvmField exposes it as a plain
         * static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SolicitudAnticipoDTO> = SolicitudAnticipoCreator()
    }
}
