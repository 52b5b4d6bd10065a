/*
 * Holds the token set from a login reply: the access and refresh tokens, their lifetimes as ints
 * and the token type. It moves through a Parcel field by field in a fixed order, and Kotlin
 * construction defaults each field to an empty string or zero.
 */
package com.renreria.crecer.app.android.models.response.token

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TokenDataModel(
    val access_token: String = "",
    val expires_in: Int = 0,
    val refresh_expires_in: Int = 0,
    val refresh_token: String = "",
    val token_type: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeInt(expires_in)
        parcel.writeInt(refresh_expires_in)
        parcel.writeString(refresh_token)
        parcel.writeString(token_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenDataModel> = object : Parcelable.Creator<TokenDataModel> {
            override fun createFromParcel(parcel: Parcel): TokenDataModel {
                // The !! calls turn a null string read from the parcel into a
                // NullPointerException. Since these properties are non-null, a parcel written by
                // writeToParcel with the same order never holds a null here.
                return TokenDataModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<TokenDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
