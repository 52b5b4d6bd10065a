/*
 * Models a location lookup response whose countryCode is bound to the JSON key country_code
 * through Gson's SerializedName. It also parcels itself by writing the country code first and then
 * having the nested LocationModel write its own fields into the same Parcel.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class IPStackResponse(
    @b_2("country_code") val countryCode: String = "",
    val location: LocationModel = LocationModel()
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(countryCode)
        // Location is written inline, without its class name
        location.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IPStackResponse> {
        override fun createFromParcel(parcel: Parcel): IPStackResponse {
            // The reads must follow the write order: the country code string first, then the two
            // strings LocationModel wrote.
            return IPStackResponse(
                parcel.readString()!!,
                LocationModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IPStackResponse?> {
            return arrayOfNulls(size)
        }
    }
}
