/*
 * Describes the status block of a server reply, with an HTTP code, a code, a message and two
 * descriptions. Gson fills it from the named JSON keys, and it is passed on as a Parcelable.
 * writeToParcel and CREATOR must handle the fields in the same order. The nullable Int httpCode
 * needs a presence flag because Parcel has no null int, while the four strings carry null
 * directly.
 */
package com.renreria.crecer.app.android.models.response.token

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseStatusModel(
    @SerializedName("httpCode")
    val httpCode: Int?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("descriptionHttp")
    val descriptionHttp: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null httpCode; otherwise 1 is written before the value
        if (httpCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(httpCode)
        }
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeString(descriptionHttp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseStatusModel> = object : Parcelable.Creator<ResponseStatusModel> {
            override fun createFromParcel(parcel: Parcel): ResponseStatusModel {
                // Reads the flag first. A flag of 0 yields null and no second read happens; any
                // other flag reads the next int, so flag 1 followed by 404 gives httpCode 404.
                return ResponseStatusModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ResponseStatusModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
