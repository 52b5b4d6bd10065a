package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Modelo de datos que representa la información de contacto y residencia.
 */
@Keep
data class DatosContactoModel(
    @b_2("DireccionResidencia") val direccionResidencia: String = "",
    @b_2("CodCiudadResidencia") val codCiudadResidencia: String = "",
    @b_2("NomCiudadResidencia") val nomCiudadResidencia: String = "",
    @b_2("CodDepartamentoResidencia") val codDepartamentoResidencia: String = "",
    @b_2("NomDepartamentoResidencia") val nomDepartamentoResidencia: String = "",
    @b_2("CodPaisResidencia") val codPaisResidencia: String = "",
    @b_2("NomPaisResidencia") val nomPaisResidencia: String = "",
    @b_2("TelefonoResidencia") val telefonoResidencia: String = "",
    @b_2("TelefonoCelular") val telefonoCelular: String = "",
    @b_2("TelefonoTrabajo") val telefonoTrabajo: String = "",
    @b_2("Email1") val email1: String = "",
    @b_2("Email2") val email2: String = "",
    @b_2("Email3") val email3: String = ""
) : Parcelable {

    /**
     * Construye el CREATOR de Parcelable para DatosContactoModel.
     */
    private class ParcelCreator : Parcelable.Creator<DatosContactoModel> {
        override fun createFromParcel(parcel: Parcel): DatosContactoModel {
            // Reads fields in exactly the order writeToParcel writes them; a reorder on either
            // side silently shifts values between fields. The !! holds because every field is a
            // non-null String.
            return DatosContactoModel(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DatosContactoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Objeto acompañante que contiene el CREATOR de Parcelable.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatosContactoModel> = ParcelCreator()
    }

    /**
     * Obtiene el teléfono celular si está disponible.
     */
    fun getTelCelular(): String? = if (telefonoCelular.isEmpty()) null else telefonoCelular

    /**
     * Obtiene el teléfono de residencia si está disponible.
     */
    fun getTelResidencia(): String? = if (telefonoResidencia.isEmpty()) null else telefonoResidencia

    /**
     * Obtiene el teléfono de trabajo si está disponible.
     */
    fun getTelTrabajo(): String? = if (telefonoTrabajo.isEmpty()) null else telefonoTrabajo

    /**
     * Retorna la dirección completa concatenada con ciudad, departamento y país.
     */
    fun formattedAddress(): String {
        // Empty parts are not skipped, so all-empty fields yield ", , , ".
        return "$direccionResidencia, $nomCiudadResidencia, $nomDepartamentoResidencia, $nomPaisResidencia"
    }

    /**
     * Retorna los teléfonos formateados uniendo los disponibles con una barra.
     */
    fun formattedPhones(): String {
        // Blank entries are dropped, e.g. "2222", "", "7777" gives "2222 / 7777"; all blank gives
        // "". The getters only test isEmpty, so a whitespace-only number is returned there but
        // omitted here.
        return listOf(telefonoResidencia, telefonoCelular, telefonoTrabajo)
            .filter { it.isNotBlank() }
            .joinToString(" / ")
    }

    /**
     * Retorna el código y nombre del país formateado.
     */
    fun paisFormat(): String {
        // Empty code and name yield " - ".
        return "$codPaisResidencia - $nomPaisResidencia"
    }

    /**
     * No contiene objetos especiales en el Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Escribe el objeto en el Parcel para su transmisión.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must stay identical to the read order in createFromParcel. A new field needs
        // a matching line in both places.
        out.writeString(direccionResidencia)
        out.writeString(codCiudadResidencia)
        out.writeString(nomCiudadResidencia)
        out.writeString(codDepartamentoResidencia)
        out.writeString(nomDepartamentoResidencia)
        out.writeString(codPaisResidencia)
        out.writeString(nomPaisResidencia)
        out.writeString(telefonoResidencia)
        out.writeString(telefonoCelular)
        out.writeString(telefonoTrabajo)
        out.writeString(email1)
        out.writeString(email2)
        out.writeString(email3)
    }
}
