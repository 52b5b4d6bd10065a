/*
 * Response model pairing a nullable status with a nullable item, mapped by Gson from the keys
 * "status" and "item".
 */
package com.renreria.crecer.app.android.models.afiliado.interna

import android.os.Parcelable
import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.afiliado.ItemDTO
import com.renreria.crecer.app.android.models.afiliado.StatusDTO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ResponseActualizacionInfoInternaDTO(

    @SerializedName(value = "status")
    var status: StatusDTO?,
    @SerializedName(value = "item")
    var item: ItemDTO?

) : Parcelable
