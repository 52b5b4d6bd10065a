/*
 * Wraps a nullable ItemDTO for Gson and for Android Parcel transport; writeToParcel and the
 * CREATOR reader share one int-flag-then-item layout and must change together.
 */
package com.renreria.crecer.app.android.models.afiliado

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataAfiliadoDTO(
    @field:SerializedName("item")
    var item: ItemDTO?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copied to a local so the null check smart-casts despite the property being a mutable
        // var.
        val item = this.item
        // A leading flag marks whether the item follows
        if (item == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DataAfiliadoDTO> {
        override fun createFromParcel(parcel: Parcel): DataAfiliadoDTO {
            return DataAfiliadoDTO(
                if (parcel.readInt() == 0) null else ItemDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DataAfiliadoDTO?> {
            return arrayOfNulls(size)
        }
    }

}
