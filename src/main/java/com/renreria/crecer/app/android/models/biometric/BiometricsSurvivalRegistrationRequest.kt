/*
 * Carries a biometrics survival registration request as a Parcel. idCliente is written as an int
 * and the six strings follow in declaration order. A Parcel holds no field names, so
 * createFromParcel must read them in exactly this order.
 */
package com.renreria.crecer.app.android.models.biometric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Every field has a default, so an empty constructor call gives idCliente 0, empty document, phone
 * and transaccion values, and the fixed usuario and origen strings.
 */
@Keep
data class BiometricsSurvivalRegistrationRequest(
    val idCliente: Int = 0,
    val tipoDocumento: String = "",
    val numeroDocumento: String = "",
    val telefono: String = "",
    val usuario: String = "USRAPMOVIL",
    val origen: String = "APP",
    val transaccion: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(idCliente)
        writeString(tipoDocumento)
        writeString(numeroDocumento)
        writeString(telefono)
        writeString(usuario)
        writeString(origen)
        writeString(transaccion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiometricsSurvivalRegistrationRequest> {
        override fun createFromParcel(parcel: Parcel): BiometricsSurvivalRegistrationRequest {
            return BiometricsSurvivalRegistrationRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BiometricsSurvivalRegistrationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
