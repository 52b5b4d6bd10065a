package app.afiliado.datoscontacto

import androidx.lifecycle.ViewModel
import app.api.MiroRoApi

/**
 * The contact-data edit's view model: the portal API that its catalogue load
 * (GetDataPaisDepartamentoCoroutine) and its update (UpdateAfiliadoCoroutine) call.
 */
class EdicionDatosContactoViewModel(val api: MiroRoApi) : ViewModel()
