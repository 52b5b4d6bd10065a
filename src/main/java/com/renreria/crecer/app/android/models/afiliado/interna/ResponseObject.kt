/*
 * Holds a mutable ListaPaisesDTO list and a read-only ListaDptosCiudadesDTO list, both of which
 * may be null.
 */
package com.renreria.crecer.app.android.models.afiliado.interna

import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.ciudades.ListaDptosCiudadesDTO
import com.renreria.crecer.app.android.models.paises.ListaPaisesDTO

/**
 * No field carries SerializedName, so any Gson mapping uses the property names as keys.
 */
@Keep
data class ResponseObject(
    var paises: MutableList<ListaPaisesDTO>?,
    var depatamentos: List<ListaDptosCiudadesDTO>?
)
