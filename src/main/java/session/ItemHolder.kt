package session

import com.renreria.crecer.app.android.models.afiliado.ItemDTO
import com.renreria.crecer.app.android.models.estadoFamiliar.EstadoFamiliarDTO
import com.renreria.crecer.app.android.models.nacionalidades.NacionalidadesDTO

/**
 * The session in memory: the signed-in user, the affiliate record and the catalogues already
 * fetched. Everything starts null and is cleared again on logout.
 */
object ItemHolder {
    @JvmField
    var authData: AuthData? = null

    @JvmField
    var item: ItemDTO? = null

    @JvmField
    var nacionalidades: NacionalidadesDTO? = null

    @JvmField
    var estadoFamiliar: EstadoFamiliarDTO? = null
}
