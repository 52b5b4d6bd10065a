/*
 * Holds an identity document record mapped from JSON by Gson: type, number, issue and expiry
 * dates, and place of issue as country, department and municipality code and name pairs. Read-only
 * derived properties clean the number and join each code with its name for display. The record
 * travels between Android components as a Parcelable, where writeToParcel and the private creator
 * must handle the same eleven strings in the same order. documentMask is never written to the
 * parcel, so it comes back null after unparceling.
 */
package com.renreria.crecer.app.android.models.afiliado

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.util.regex.Pattern

@Keep
data class InformacionEspecialDTO(
    @b_2("tipoDocumento")
    var tipoDocumento: String?,
    @b_2("numeroDocumento")
    var numeroDocumento: String?,
    @b_2("fechaExpedicion")
    var fechaExpedicion: String?,
    @b_2("codigoLugarExpedicion")
    var codigoLugarExpedicion: String?,
    @b_2("codigoPaisExpedicion")
    var codigoPaisExpedicion: String?,
    @b_2("nombrePaisExpedicion")
    var nombrePaisExpedicion: String?,
    @b_2("codigoDepartamentoExpedicion")
    var codigoDepartamentoExpedicion: String?,
    @b_2("nombreDepartamentoExpedicion")
    var nombreDepartamentoExpedicion: String?,
    @b_2("codigoMunicipioExpedicion")
    var codigoMunicipioExpedicion: String?,
    @b_2("nombreMunicipioExpedicion")
    var nombreMunicipioExpedicion: String?,
    @b_2("fechaExpiracion")
    var fechaExpiracion: String?,
) : Parcelable {

    /**
     * Declared outside the constructor, so the data class's equals, hashCode, copy and toString
     * ignore it.
     */
    var documentMask: String? = null

    val numDocSinSimbolos: String?
        get() {
            return if (this.numeroDocumento.isNullOrEmpty()) {
                null
            } else {
                // Removes every character that is not an ASCII letter, digit or dot; for example
                // "1.234-567 A" becomes "1.234567A".
                val patron = Pattern.compile("([^a-zA-Z0-9.])")
                val acomodador = patron.matcher(this.numeroDocumento!!)
                acomodador.replaceAll("")
            }
        }

    val digitsDocument: Int?
        get() {
            return if (this.numeroDocumento.isNullOrEmpty()) {
                null
            } else {
                // Keeps only digits and parses them, so "1.234.567" gives 1234567. The result is
                // null when no digits remain or the value is too large for Int, as with
                // "12345678901".
                this.numeroDocumento!!.filter { it.isDigit() }.toIntOrNull()
            }
        }

    /**
     * Returns a single space, not an empty string, when either part is missing; for code "11" and
     * name "Centro" it gives "11 - Centro".
     */
    val fullDepartmento: String
        get()  =
            if (nombreDepartamentoExpedicion.isNullOrEmpty() || codigoDepartamentoExpedicion.isNullOrEmpty())
                " "
            else "$codigoDepartamentoExpedicion - $nombreDepartamentoExpedicion"

    val fullMunicipio: String
        get()  =
        if (nombreMunicipioExpedicion.isNullOrEmpty() || codigoMunicipioExpedicion.isNullOrEmpty())
            " "
        else "$codigoMunicipioExpedicion - $nombreMunicipioExpedicion"

    val fullPais: String
        get()  =
        if (nombrePaisExpedicion.isNullOrEmpty() || codigoPaisExpedicion.isNullOrEmpty())
            " "
        else "$codigoPaisExpedicion - $nombrePaisExpedicion"

    /**
     * Gives callers a non-null value, with "" standing in for null or empty.
     */
    val numDocumento: String
        get()  =
        if (numeroDocumento.isNullOrEmpty())
            ""
        else numeroDocumento!!

    fun typeDoc(): String? = tipoDocumento?.trim()

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, because a Parcel carries no
     * field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tipoDocumento)
        out.writeString(numeroDocumento)
        out.writeString(fechaExpedicion)
        out.writeString(codigoLugarExpedicion)
        out.writeString(codigoPaisExpedicion)
        out.writeString(nombrePaisExpedicion)
        out.writeString(codigoDepartamentoExpedicion)
        out.writeString(nombreDepartamentoExpedicion)
        out.writeString(codigoMunicipioExpedicion)
        out.writeString(nombreMunicipioExpedicion)
        out.writeString(fechaExpiracion)
    }

    private class InformacionEspecialDTOCreator : Parcelable.Creator<InformacionEspecialDTO> {
        override fun createFromParcel(parcel: Parcel): InformacionEspecialDTO {
            return InformacionEspecialDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InformacionEspecialDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformacionEspecialDTO> = InformacionEspecialDTOCreator()
    }
}
