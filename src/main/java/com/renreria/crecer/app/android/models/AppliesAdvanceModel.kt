/*
 * Holds advance-eligibility data read from JSON under the keys in each b_2 annotation, and
 * flattens it into a Parcel so it can pass between Android components; AppliesAdvanceModelCreator
 * rebuilds it by reading the fields in the same order writeToParcel writes them.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AppliesAdvanceModel (
        @b_2("AplicaAnticipo")
        val aplicaAnticipo: Boolean,
        @b_2("MontoMaximoAnticipo")
        val montoMaximoAnticipo: Double,
        @b_2("AniosSAP")
        val aniosSAP: Double = 0.0,
        @b_2("DiasSAP")
        val diasSAP: Double = 0.0,
        @b_2("TieneAnticipo")
        val tieneAnticipo: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppliesAdvanceModel> = AppliesAdvanceModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as ints 1 or 0, and this order must stay in step with the creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (aplicaAnticipo) 1 else 0)
        out.writeDouble(montoMaximoAnticipo)
        out.writeDouble(aniosSAP)
        out.writeDouble(diasSAP)
        out.writeInt(if (tieneAnticipo) 1 else 0)
    }
}
