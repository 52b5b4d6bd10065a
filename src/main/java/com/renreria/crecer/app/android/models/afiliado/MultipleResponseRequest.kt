/*
 * Bundles three nested responses (documents, countries and departments) into one Parcelable and
 * exposes lists taken from them. Each nested object is written after a presence int (0 for null, 1
 * for present) so it can come back as null. PaisesDTO is rebuilt through parcelize's
 * parcelableCreator, while the other two use their CREATOR fields. The getters only read from the
 * nested objects and return null when a level is missing.
 */
package com.renreria.crecer.app.android.models.afiliado

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.ciudades.CiudadesDTO
import com.renreria.crecer.app.android.models.ciudades.ListaCiudadesDTO
import com.renreria.crecer.app.android.models.ciudades.ListaDptosCiudadesDTO
import com.renreria.crecer.app.android.models.documentos.DocumentosDTO
import com.renreria.crecer.app.android.models.documentos.ListaTipoDocumentoDTO
import com.renreria.crecer.app.android.models.paises.ListaPaisesDTO
import com.renreria.crecer.app.android.models.paises.PaisesDTO
import kotlinx.parcelize.parcelableCreator

@Keep
data class MultipleResponseRequest(
    var documentos: DocumentosDTO?,
    var paises: PaisesDTO?,
    var departamentos: CiudadesDTO?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MultipleResponseRequest> = object : Parcelable.Creator<MultipleResponseRequest> {
            override fun createFromParcel(source: Parcel) = MultipleResponseRequest(source)

            override fun newArray(size: Int): Array<MultipleResponseRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in the order writeToParcel writes: documentos, paises, departamentos, each gated by
     * its presence int.
     */
    constructor(source: Parcel):this(
        if (source.readInt() == 0) null else DocumentosDTO.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else parcelableCreator<PaisesDTO>().createFromParcel(source),
        if (source.readInt() == 0) null else CiudadesDTO.CREATOR.createFromParcel(source),
    )

    // The lists IdentityEditFragment reads: document types, countries, departments with their
    // cities, and the cities of them all.
    fun getListaTipoDoc(): List<ListaTipoDocumentoDTO>? = documentos?.listaTipoDocumento

    fun getListaPaises(): List<ListaPaisesDTO>? = paises?.listaPaises

    fun getListaDpstos(): List<ListaDptosCiudadesDTO>? = departamentos?.listaDptosCiudades

    /**
     * Joins the cities of every department in department order and treats a null city list as
     * empty. For example, departments holding 3 cities and a null list give 3 cities. The result
     * is null only when departamentos or its list is null.
     */
    fun getCiudades(): List<ListaCiudadesDTO>? = departamentos?.listaDptosCiudades?.flatMap { it.listaCiudades.orEmpty() }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        if (documentos == null) writeInt(0) else {
            writeInt(1)
            documentos?.writeToParcel(dest, flags)
        }
        // Written with writeToParcel directly but read back through parcelableCreator, so both
        // must agree on the layout of PaisesDTO.
        if (paises == null) writeInt(0) else {
            writeInt(1)
            paises?.writeToParcel(dest, flags)
        }
        if (departamentos == null) writeInt(0) else {
            writeInt(1)
            departamentos?.writeToParcel(dest, flags)
        }
    }
}
