/*
 * Keeps two date values of an affiliate as strings, mapped to the JSON keys in their b_2
 * annotations, and writes them to a Parcel so DatosAfiliacionAfiliadoModelCreator can rebuild the
 * model; writing and reading must use the same order.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DatosAfiliacionAfiliadoModel(
    @b_2("FechaAfiliacionCrecer")
    val fechaAfiliacionCrecer: String = "",
    @b_2("FechaIncorporacionSAP")
    val fechaIncorporacionSAP: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatosAfiliacionAfiliadoModel> = DatosAfiliacionAfiliadoModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fechaAfiliacionCrecer)
        out.writeString(fechaIncorporacionSAP)
    }
}
