/*
 * Pairs a title with a value and makes the pair Parcelable by writing the two strings in order;
 * the Parcel constructor reads them back in the same order, and a null string survives the round
 * trip.
 */
package com.renreria.crecer.app.android.models.afiliado

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ItemDiferentes(
        var title: String?,
        var value: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemDiferentes> = object : Parcelable.Creator<ItemDiferentes> {
            override fun createFromParcel(source: Parcel): ItemDiferentes = ItemDiferentes(source)
            override fun newArray(size: Int): Array<ItemDiferentes?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * Must stay in step with the Parcel constructor: title first, then value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(value)
    }

}
