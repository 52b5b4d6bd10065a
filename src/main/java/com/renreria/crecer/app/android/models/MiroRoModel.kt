/*
 * Holds one request record that Gson maps to and from JSON keys such as "SolicitudAnticipo", and
 * that can also travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel work
 * as a pair: both handle the fields in one fixed order, and the attachment list is stored as a
 * count followed by each element's own parcel data. Any field added, removed or reordered must
 * change in both places at the same position, or reads will shift onto the wrong values.
 */
package com.renreria.crecer.app.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class MiroRoModel(
    @JsonKey(value = "SolicitudAnticipo")
    var solicitudAnticipo: Int = 0,
    @JsonKey(value = "FechaSolicitud")
    var fechaSolicitud: String = "",
    @JsonKey(value = "Estado")
    var estado: String = "",
    @JsonKey(value = "MontoSolicitado")
    val montoSolicitado: Double = 0.0,
    @JsonKey(value = "Nup")
    val nup: String = "",
    @JsonKey(value = "PorcentajeMonto")
    val porcentajeMonto: Double = 0.0,
    @JsonKey(value = "CodigoBanco")
    val codigoBanco: String? = null,
    @JsonKey(value = "NombreBanco")
    val nombreBanco: String? = null,
    @JsonKey(value = "TipoCuenta")
    val tipoCuenta: String? = null,
    @JsonKey(value = "NumeroCuenta")
    val numeroCuenta: String? = null,
    @JsonKey(value = "FormaPago")
    val formaPago: String = "",
    @JsonKey(value = "ArchivosAdjuntos")
    val archivosAdjuntos: List<AttachedDocumentRequestModel> = listOf(),
    @JsonKey(value = "Resolucion")
    val resolucion: String? = null,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MiroRoModel> = object : Parcelable.Creator<MiroRoModel> {
            // Reads values in exactly the order writeToParcel wrote them; the non-null strings use
            // !!, so a null in one of those slots throws NullPointerException.
            override fun createFromParcel(source: Parcel): MiroRoModel = MiroRoModel(
                solicitudAnticipo = source.readInt(),
                fechaSolicitud = source.readString()!!,
                estado = source.readString()!!,
                montoSolicitado = source.readDouble(),
                nup = source.readString()!!,
                porcentajeMonto = source.readDouble(),
                codigoBanco = source.readString(),
                nombreBanco = source.readString(),
                tipoCuenta = source.readString(),
                numeroCuenta = source.readString(),
                formaPago = source.readString()!!,
                archivosAdjuntos = mutableListOf<AttachedDocumentRequestModel>().apply {
                    // The count read first sets how many attachments follow; with a count of 2,
                    // createFromParcel runs twice, and each call consumes one attachment's data.
                    repeat(source.readInt()) { add(AttachedDocumentRequestModel.CREATOR.createFromParcel(source)) }
                },
                resolucion = source.readString(),
            )

            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<MiroRoModel?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.solicitudAnticipo)
        out.writeString(this.fechaSolicitud)
        out.writeString(this.estado)
        out.writeDouble(this.montoSolicitado)
        out.writeString(this.nup)
        out.writeDouble(this.porcentajeMonto)
        out.writeString(this.codigoBanco)
        out.writeString(this.nombreBanco)
        out.writeString(this.tipoCuenta)
        out.writeString(this.numeroCuenta)
        out.writeString(this.formaPago)
        // Writing the size first lets the reader know how many elements to read; an empty list
        // writes only 0.
        out.writeInt(this.archivosAdjuntos.size)
        this.archivosAdjuntos.forEach { it.writeToParcel(out, flags) }
        out.writeString(this.resolucion)
    }
}
