/*
 * Carries a response status parsed by Gson and moves it between components as a Parcelable. The
 * four strings are written and read by plain string calls, and message by the typed value calls;
 * the order matches on both sides.
 */
package com.renreria.crecer.app.android.models.afiliado

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *
 * Código de Respuesta , Mensaje de Respuesta , Descripción del Mensaje de Respuesta
 *
 */
@Keep
data class StatusDTO(

    @SerializedName("httpCode")
    var httpCode: String?,

    @SerializedName("code")
    var code: String?,

    @SerializedName("message")
    var message: Any?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("descriptionHttp")
    var descriptionHttp: String?

) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StatusDTO> = object : Parcelable.Creator<StatusDTO> {
            override fun createFromParcel(source: Parcel): StatusDTO = StatusDTO(source)
            override fun newArray(size: Int): Array<StatusDTO?> = arrayOfNulls(size)
        }
    }

    /**
     * message is Any?, so writeValue stores a type tag before the value and readValue uses it to
     * rebuild the object. A value of a type that Parcel cannot write makes writeValue throw.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readValue(StatusDTO::class.java.classLoader),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(httpCode)
        writeString(code)
        writeValue(message)
        writeString(description)
        writeString(descriptionHttp)
    }

}
