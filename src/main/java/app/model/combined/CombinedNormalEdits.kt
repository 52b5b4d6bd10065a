package app.model.combined

import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes

/**
 * What the personal-data page hands to the documents page: the edited record and the changed
 * fields the changes dialog lists.
 */
data class CombinedNormalEdits(
    @JvmField val normalInfo: InformacionNormalDTO?,
    @JvmField val differentItems: List<ItemDiferentes>?
)
