/*
 * Pairs an optional ResponseStatusModel with an optional documentBytes string and moves both
 * through a Parcel. writeToParcel emits an int flag, then the status if present, then the string,
 * and the parcel constructor reads them back in that same order, so both sides must change
 * together.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel

@Keep
data class NupDocumentResponseModel(
    val responseStatus: ResponseStatusModel?,
    val documentBytes: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // presence flag precedes the nested status model
        if (parcel.readInt() == 0) null else ResponseStatusModel.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Zero marks a null status and one a present status; the reader treats any non-zero value
        // as present.
        if (responseStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseStatus.writeToParcel(parcel, flags)
        }
        // The string goes last because the constructor reads it after the status, and a null value
        // comes back as null.
        parcel.writeString(documentBytes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NupDocumentResponseModel> {
        override fun createFromParcel(parcel: Parcel): NupDocumentResponseModel {
            return NupDocumentResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<NupDocumentResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
