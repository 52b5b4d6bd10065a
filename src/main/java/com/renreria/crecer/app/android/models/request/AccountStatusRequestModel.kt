/*
 * Holds the Nup, TipoGeneracion and IdUsuario values, defaulting to empty or zero.
 */
package com.renreria.crecer.app.android.models.request

import androidx.annotation.Keep

@Keep
data class AccountStatusRequestModel(
   val Nup: String = "",
   val TipoGeneracion: String="",
   val IdUsuario: Int=0

)
