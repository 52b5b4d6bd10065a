package app.miroro.model

import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes

/**
 * What the identity page hands to the documents page: the edited identity data and the changed
 * fields the changes dialog lists. The code also names it state.RequestState.
 */
data class CombineEspecialEditados(
    @JvmField val especial: InformacionEspecialDTO?,
    @JvmField val editados: List<ItemDiferentes>?
)
