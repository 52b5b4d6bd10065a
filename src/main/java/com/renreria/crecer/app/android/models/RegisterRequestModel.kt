/*
 * Carries registration input both as a Gson request body and as a Parcelable, so it can be passed
 * between Android components. writeToParcel writes the seven strings in constructor order, and
 * CREATOR reads them back in that same order. Because of this, adding, removing or reordering a
 * field means changing both lists together. AdicionadoPor holds a fixed process tag unless a
 * caller passes another value.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegisterRequestModel(
    @SerializedName("Correo")
    val correo: String = "",
    @SerializedName("CorreoAlternativo")
    val correoAlternativo: String = "",
    @SerializedName("Documento")
    val documento: String = "",
    @SerializedName("TipoDocumento")
    val tipoDocumento: String = "",
    @SerializedName("Contrasena")
    val contrasena: String = "",
    @SerializedName("AdicionadoPor")
    val adicionadoPor: String = "PROCESS_REGISTER",
    @SerializedName("FechaAdicion")
    val fechaAdicion: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterRequestModel> =
            object : Parcelable.Creator<RegisterRequestModel> {
                override fun createFromParcel(parcel: Parcel): RegisterRequestModel {
                    // The arguments are positional: the nth read fills the nth constructor
                    // parameter, and !! throws if any read returns null.
                    return RegisterRequestModel(
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RegisterRequestModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(correo)
        writeString(correoAlternativo)
        writeString(documento)
        writeString(tipoDocumento)
        writeString(contrasena)
        writeString(adicionadoPor)
        writeString(fechaAdicion)
    }
}
