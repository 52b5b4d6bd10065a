/*
 * Carries an attached document as Base64 text with its extension and type, with the extension
 * defaulting to jpg, and writes its three strings to a Parcel for
 * AttachedDocumentRequestModelCreator to read back in the same order.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AttachedDocumentRequestModel(
    @b_2("Base64")
    val base64: String = "",
    @b_2("Extension")
    val extension: String = "jpg",
    @b_2("Tipo")
    val tipo: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachedDocumentRequestModel> = AttachedDocumentRequestModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(base64)
        out.writeString(extension)
        out.writeString(tipo)
    }
}
