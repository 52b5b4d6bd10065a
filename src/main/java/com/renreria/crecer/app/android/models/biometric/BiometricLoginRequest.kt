/*
 * Bundles a transaction string, a document type and number, and two lists of selfie models into
 * one Parcelable request. writeToParcel writes the three strings, then each list as its size
 * followed by each model's own fields. The private creator reads them back in exactly that order
 * and hands each element to BiometricSelfieModel.CREATOR.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BiometricLoginRequest(
    val transaccion: String = "",
    val tipoDocumento: String = "",
    val NumeroDocumento: String = "",
    val selfies: List<BiometricSelfieModel> = emptyList(),
    val analysisSelfieList: List<BiometricSelfieModel> = emptyList()
) : Parcelable{

    private class ParcelCreatorLoginRequest : Parcelable.Creator<BiometricLoginRequest> {
        override fun createFromParcel(parcel: Parcel): BiometricLoginRequest {
            val transaccion = parcel.readString()!!
            val tipoDocumento = parcel.readString()!!
            val numeroDocumento = parcel.readString()!!
            // Each list is a count followed by the elements, with no per-element null marker
            val selfiesCount = parcel.readInt()
            // The count sets the capacity and the number of reads: a count of 2 gives two
            // createFromParcel calls into an ArrayList sized 2, and a count of 0 gives an empty
            // list.
            val selfies = ArrayList<BiometricSelfieModel>(selfiesCount)
            repeat(selfiesCount) { selfies.add(BiometricSelfieModel.CREATOR.createFromParcel(parcel)) }
            val analysisCount = parcel.readInt()
            val analysisSelfieList = ArrayList<BiometricSelfieModel>(analysisCount)
            repeat(analysisCount) { analysisSelfieList.add(BiometricSelfieModel.CREATOR.createFromParcel(parcel)) }
            return BiometricLoginRequest(transaccion, tipoDocumento, numeroDocumento, selfies, analysisSelfieList)
        }

        override fun newArray(size: Int): Array<BiometricLoginRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometricLoginRequest> =
            ParcelCreatorLoginRequest()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transaccion)
        out.writeString(tipoDocumento)
        out.writeString(NumeroDocumento)
        out.writeInt(selfies.size)
        for (model in selfies) {
            // The element's writeToParcel is called directly rather than through writeParcelable,
            // so no class name is written and the reader has to use BiometricSelfieModel.CREATOR.
            model.writeToParcel(out, flags)
        }
        out.writeInt(analysisSelfieList.size)
        for (model in analysisSelfieList) {
            model.writeToParcel(out, flags)
        }
    }
}
