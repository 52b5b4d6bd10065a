/*
 * Carries three nullable strings (old_man, old_woman, year) through a Parcel. writeToParcel and
 * CREATOR must handle them in one fixed order.
 */
package com.renreria.crecer.app.android.models.response.advance_salary

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Year(
    val old_man: String? = "",
    val old_woman: String? = "",
    val year: String? = ""
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order old_man, old_woman, year is what createFromParcel relies on. A null field is
     * written as a null string and comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(old_man)
        dest.writeString(old_woman)
        dest.writeString(year)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Year> = (object : Parcelable.Creator<Year> {
            override fun createFromParcel(source: Parcel): Year {
                return Year(
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Gives the framework an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<Year?> {
                return arrayOfNulls(size)
            }
        })
    }
}
