/*
 * Holds one person's personal data, filled by Gson from the JSON keys in @SerializedName and
 * passed between Android components as a Parcelable. The get* helpers return a single space when a
 * value is missing, while the number* helpers return null instead. writeToParcel writes the
 * constructor properties in declaration order and CREATOR reads them back in that same order, so
 * both must change together.
 */
package com.renreria.crecer.app.android.models.afiliado

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renreria.crecer.app.android.tools.digitsOnly
import com.google.gson.annotations.SerializedName

@Keep
data class InformacionNormalDTO (

    @SerializedName("primerNombre") var primerNombre: String?,
    @SerializedName("segundoNombre") var segundoNombre: String?,
    @SerializedName("primerApellido") var primerApellido: String?,
    @SerializedName("segundoApellido") var segundoApellido: String?,
    @SerializedName("apellidoCasada") var apellidoCasada: String?,
    @SerializedName("nombreCompleto") var nombreCompleto: String?,
    @SerializedName("conocidoPor") var conocidoPor: String?,
    @SerializedName("estadoFamiliar") var estadoFamiliar: String?,
    @SerializedName("codigoNacionalidad") var codigoNacionalidad: String?,
    @SerializedName("nombreNacionalidad") var nombreNacionalidad: String?,
    @SerializedName("fechaNacimiento") var fechaNacimiento: String?,
    @SerializedName("fechaNacimientoFormateada") var fechaNacimientoFormateada: String?,
    @SerializedName("genero") var genero: String?, //viene M o F en vez de masculino/femenino
    @SerializedName("numeroIsss") var numeroIsss: String?,
    @SerializedName("numeroInpep") var numeroInpep: String?,
    @SerializedName("numeroNit") var numeroNit: String?

):Parcelable {

    /**
     * This property is declared in the body, not the constructor, so it is not written to the
     * parcel and is left out of equals, hashCode, copy and toString; a recreated instance has it
     * as null.
     */
    var beforeEdoFamiliar: String? = null

    /**
     * Both null and "" become " ", so a screen shows a blank instead of nothing, and any stored
     * surname is returned unchanged.
     */
    fun getApCasada(): String?{
        if(apellidoCasada.isNullOrEmpty()){
            return " "
        }else{
            return apellidoCasada
        }
    }

    fun getConocido(): String?{
        if(conocidoPor.isNullOrEmpty()){
            return " "
        }else{
            return conocidoPor
        }
    }

    /**
     * A stored number is passed through digitsOnly before it is returned; a missing one gives " ".
     */
    fun getInpep(): String?{
        if(numeroInpep.isNullOrEmpty()){
            return " "
        }else{
            return numeroInpep?.digitsOnly()
        }
    }

    fun getIsss(): String?{
        if(numeroIsss.isNullOrEmpty()){
            return " "
        }else{
            return numeroIsss?.digitsOnly()
        }
    }

    fun getNitDigits(): String?{
        if(numeroNit.isNullOrEmpty()){
            return " "
        }else{
            return numeroNit?.digitsOnly()
        }
    }

    /**
     * This matches getInpep except that a missing value gives null, so a caller can tell that no
     * number exists.
     */
    fun numberInpep(): String?{
        return if(numeroInpep.isNullOrEmpty()){
            null
        }else{
            numeroInpep?.digitsOnly()
        }
    }

    fun numberIsss(): String?{
        return if(numeroIsss.isNullOrEmpty()){
            null
        }else{
            numeroIsss?.digitsOnly()
        }
    }

    fun numberNit(): String?{
        return if(numeroNit.isNullOrEmpty()){
            null
        }else{
            numeroNit?.digitsOnly()
        }
    }

    /**
     * The nullable equals gives false for a null genero, so only "F" or "f" returns true.
     */
    fun viewApCasada(): Boolean{
        return genero.equals("F", ignoreCase = true)
    }

    /**
     * Examples: null or "" gives " ", "f" gives "Femenino", "M" gives "Masculino", and any other
     * code such as "X" gives null.
     */
    fun getSexoCompleto(): String?{
        return if(genero.isNullOrEmpty()){
            " "
        }else{
            if(genero.equals("F", ignoreCase = true)){
                "Femenino"
            }else{
                if(genero.equals("M", ignoreCase = true)){
                    "Masculino"
                }else{
                    null
                }
            }
        }
    }

    /**
     * Returning 0 states that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All 16 strings are written in constructor order, and writeString accepts null values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primerNombre)
        out.writeString(segundoNombre)
        out.writeString(primerApellido)
        out.writeString(segundoApellido)
        out.writeString(apellidoCasada)

        out.writeString(nombreCompleto)
        out.writeString(conocidoPor)
        out.writeString(estadoFamiliar)
        out.writeString(codigoNacionalidad)
        out.writeString(nombreNacionalidad)

        out.writeString(fechaNacimiento)
        out.writeString(fechaNacimientoFormateada)
        out.writeString(genero)
        out.writeString(numeroIsss)
        out.writeString(numeroInpep)

        out.writeString(numeroNit)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<InformacionNormalDTO> {
        /**
         * Each readString call fills the next constructor parameter, so the reads rely on the
         * exact order used in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): InformacionNormalDTO {
            return InformacionNormalDTO(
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

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString()
            )
        }

        /**
         * Android uses this to size arrays when it unparcels lists, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<InformacionNormalDTO?> {
            return arrayOfNulls(size)
        }
    }
}
