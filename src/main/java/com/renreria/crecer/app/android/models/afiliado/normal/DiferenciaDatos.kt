/*
 * Pairs a Boolean flag with a non-null ArrayList of ItemDiferentes, parcelable through Parcelize.
 */
package com.renreria.crecer.app.android.models.afiliado.normal

import android.os.Parcelable
import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes
import kotlinx.parcelize.Parcelize

/**
 * The list is not nullable, so callers must pass a list, even an empty one.
 */
@Keep
@Parcelize
data class DiferenciaDatos(
    var esDiferente: Boolean,
    var camposEditados: ArrayList<ItemDiferentes>
) : Parcelable
