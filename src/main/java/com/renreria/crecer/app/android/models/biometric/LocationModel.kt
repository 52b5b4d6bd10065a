/*
 * Holds a capital and a calling code and parcels them as two strings, capital first.
 * IPStackResponse embeds this layout inside its own Parcel, so adding a field here changes that
 * layout too.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LocationModel(
    val capital: String = "",
    val calling_code: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(capital)
        writeString(calling_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            // Both reads use !!, so a null string read back here throws.
            return LocationModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
