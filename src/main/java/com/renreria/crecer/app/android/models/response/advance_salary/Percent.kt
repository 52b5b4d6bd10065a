/*
 * Holds a percent and years pair as nullable strings and makes it Parcelable by hand.
 * writeToParcel writes percent and then years, and CREATOR reads them back in that same order.
 */
package com.renreria.crecer.app.android.models.response.advance_salary

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Percent(
    val percent: String? = "",
    val years: String? = ""
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Percent> = object: Parcelable.Creator<Percent> {
            // Reads in the order writeToParcel wrote, so reordering either side would swap percent
            // and years.
            override fun createFromParcel(source: Parcel): Percent = Percent(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<Percent?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(percent)
        dest.writeString(years)
    }

}
