/*
 * Pairs a NacionalidadesDTO with an EstadoFamiliarDTO so both can be passed through one Parcel.
 * writeToParcel and createFromParcel must keep the same order: nacionalidades first, then
 * estadoFamiliar, each behind its own flag.
 */
package com.renreria.crecer.app.android.models.afiliado.interna

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.renreria.crecer.app.android.models.estadoFamiliar.EstadoFamiliarDTO
import com.renreria.crecer.app.android.models.nacionalidades.NacionalidadesDTO
import kotlinx.parcelize.parcelableCreator

@Keep
data class CombineNacionalidadFamiliar(

    var nacionalidades: NacionalidadesDTO?,
    var estadoFamiliar: EstadoFamiliarDTO?,

    ): Parcelable {

    /**
     * For each field this writes 1 followed by that object's own parcel data, or only 0 when it is
     * null. A null nacionalidades with a set estadoFamiliar writes 0, then 1, then the
     * estadoFamiliar data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (nacionalidades == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nacionalidades!!.writeToParcel(out, flags)
        }
        if (estadoFamiliar == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            estadoFamiliar!!.writeToParcel(out, flags)
        }

    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CombineNacionalidadFamiliar> {
        override fun createFromParcel(parcel: Parcel): CombineNacionalidadFamiliar {
            // Each value is preceded by a presence flag: 0 means null
            return CombineNacionalidadFamiliar(
                if (parcel.readInt() == 0) null else parcelableCreator<NacionalidadesDTO>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EstadoFamiliarDTO.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Every slot starts null until filled.
         */
        override fun newArray(size: Int): Array<CombineNacionalidadFamiliar?> {
            return arrayOfNulls(size)
        }
    }

}
