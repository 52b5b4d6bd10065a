/*
 * Holds one user record read from JSON, where each field takes the key given in its annotation,
 * and passes it between Android components as a Parcel. writeToParcel writes the ten fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order, so adding,
 * removing or moving a field means changing both places.
 */
package com.renreria.crecer.app.android.models.response.token

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UsuarioModel(
    @b_2("idServiciosOnline") val idServiciosOnline: Int = 0,
    @b_2("idAutenticacionWeb") val idAutenticacionWeb: Int = 0,
    @b_2("esUsuarioMigrado") val esUsuarioMigrado: Boolean = true,
    @b_2("correoElectronico") val correoElectronico: String = "",
    @b_2("documento") val documento: String = "",
    @b_2("razonSocial") val razonSocial: String? = null,
    @b_2("nombreTipoUsuario") val nombreTipoUsuario: String = "",
    @b_2("enviarCorreoDesboqueo") val enviarCorreoDesboqueo: Boolean = false,
    @b_2("ultimaConexion") val ultimaConexion: String? = "",
    @b_2("userName") val userName: String? = null
): Parcelable {
    /**
     * Zero, because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idServiciosOnline)
        out.writeInt(idAutenticacionWeb)
        // A Boolean travels as an Int, 1 for true and 0 for false, and the reader turns any
        // nonzero value back into true.
        out.writeInt(if(esUsuarioMigrado) 1 else 0)
        out.writeString(correoElectronico)
        out.writeString(documento)
        out.writeString(razonSocial)
        out.writeString(nombreTipoUsuario)
        out.writeInt(if(enviarCorreoDesboqueo) 1 else 0)
        out.writeString(ultimaConexion)
        out.writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsuarioModel> {
            override fun createFromParcel(parcel: Parcel): UsuarioModel {
                return UsuarioModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UsuarioModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
