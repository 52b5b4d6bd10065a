/*
 * Holds one affiliate record that Gson builds from JSON, where the aliased SerializedName
 * annotation on each constructor parameter gives its key, and lets the record pass between Android
 * components as a Parcelable. writeToParcel writes the 30 properties in constructor order.
 * AfiliadoModelCreator, reached through CREATOR, reads them back in that same order to rebuild the
 * object.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AfiliadoModel(
        @b_2("Id") val id: Int = 0,
        @b_2("TipoDocumento") val tipoDocumento: String = "",
        @b_2("NumeroDocumento") val numeroDocumento: String = "",
        @b_2("CorreoAlternativo") val correoAlternativo: String? = null,
        @b_2("PrimerNombre") val primerNombre: String = "",
        @b_2("SegundoNombre") val segundoNombre: String = "",
        @b_2("PrimerApellido") val primerApellido: String = "",
        @b_2("SegundoApellido") val segundoApellido: String = "",
        @b_2("CodigoEstado") val codigoEstado: String = "",
        @b_2("NombreEstado") val nombreEstado: String = "",
        @b_2("Nup") val nup: String = "",
        @b_2("FechaNacimiento") val fechaNacimiento: String="",
        @b_2("Sexo") val sexo: String = "",
        @b_2("SaldoCIAP") val saldoCIAP: String = "",
        @b_2("SaldoCIAPAfi") val saldoCIAPAfi: Double = 0.0,
        @b_2("Segmento") val segmento: String = "C",
        @b_2("UbicacionFisica") val ubicacionFisica: String = "",
        @b_2("CodTipoAfiliado") val codTipoAfiliado: String = "",
        @b_2("TipoAfiliado") val tipoAfiliado: String = "",
        @b_2("Mensaje") val mensaje: String = "",
        @b_2("Mensaje2") val mensaje2: String = "",
        @b_2("Mensaje3") val mensaje3: String = "",
        @b_2("SaldoObligatorio") val saldoObligatorio: Double = 0.0,
        @b_2("SaldoVoluntario") val saldoVoluntario: Double = 0.0,
        @b_2("ApellidoCasada") val apellidoCasada: String = "",
        @b_2("NumeroISSS") val numeroISSS: String = "",
        @b_2("NumeroINPEP") val numeroINPEP: String = "",
        @b_2("NitAfiliado") val nitAfiliado: String = "",
        @b_2("ConocidoPor") val conocidoPor: String = "",
        @b_2("Inmovilizada") val inmovilizada: String = ""
) : Parcelable {

    // Joins the four name parts with single spaces and trims nothing, so an empty part leaves a
    // double space: "Ana", "", "Lopez", "Diaz" gives "Ana  Lopez Diaz".
    fun fullName(): String {
        return "$primerNombre $segundoNombre $primerApellido $segundoApellido"
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in constructor order: one int, then strings and doubles.
    // AfiliadoModelCreator reads by position, so adding, removing or reordering a property here
    // needs the same change there, or later values land in the wrong fields. flags is ignored.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(tipoDocumento)
        out.writeString(numeroDocumento)
        out.writeString(correoAlternativo)
        out.writeString(primerNombre)
        out.writeString(segundoNombre)
        out.writeString(primerApellido)
        out.writeString(segundoApellido)
        out.writeString(codigoEstado)
        out.writeString(nombreEstado)
        out.writeString(nup)
        out.writeString(fechaNacimiento)
        out.writeString(sexo)
        out.writeString(saldoCIAP)
        out.writeDouble(saldoCIAPAfi)
        out.writeString(segmento)
        out.writeString(ubicacionFisica)
        out.writeString(codTipoAfiliado)
        out.writeString(tipoAfiliado)
        out.writeString(mensaje)
        out.writeString(mensaje2)
        out.writeString(mensaje3)
        out.writeDouble(saldoObligatorio)
        out.writeDouble(saldoVoluntario)
        out.writeString(apellidoCasada)
        out.writeString(numeroISSS)
        out.writeString(numeroINPEP)
        out.writeString(nitAfiliado)
        out.writeString(conocidoPor)
        out.writeString(inmovilizada)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AfiliadoModel> = AfiliadoModelCreator()
    }
}
