/*
 * Describes one bank institution parsed by Gson, with each JSON key pinned through SerializedName.
 */
package com.renreria.crecer.app.android.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BankModel(
   @b_2("CodInstitucion")
   val CodInstitucion: String = "",
   @b_2("DescInstitucion")
   val DescInstitucion: String = "",
   @b_2("Estado")
   val Estado: String = "",
   @b_2("RealizarDepositos")
   val RealizarDepositos: String = "",
   @b_2("LongitudCuentaBancaria")
   val LongitudCuentaBancaria: Int = 0
                      ) {

   /**
    * Returns only DescInstitucion, so any string conversion shows the bank's description instead
    * of the data-class field dump.
    */
   override fun toString(): String {
      return this.DescInstitucion;
   }

}
