package app.clicks

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.afiliado.datoscontacto.DatosContactoToEditDirections
import app.afiliado.datoscontacto.EdicionDatosContactoViewModel
import app.afiliado.datoscontacto.UpdateAfiliadoCoroutine
import app.afiliado.form.DatePickerListener
import app.afiliado.form.IdentityEditFragment
import app.afiliado.form.StateViewModel
import app.afiliado.form.UpdateDatosCoroutine
import app.biometric.observers.PasswordDialog
import app.biometric.observers.ProcessingDialogFragment
import app.biometric.observers.UpdateCompleteDialogFragment
import app.tools.AsyncResult
import afiliado.ui.form.FormViewModel
import afiliado.ui.form.UpdateNormalSuspendLambda
import callbacks.CompletionCallback
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO
import com.renreria.crecer.app.android.models.afiliado.especial.BodyActEspecialDTO
import com.renreria.crecer.app.android.models.afiliado.interna.BodyActInternaDTO
import com.renreria.crecer.app.android.models.afiliado.interna.InformacionActualizadaInternoDTO
import com.renreria.crecer.app.android.models.afiliado.interna.InformacionInternaDTOX
import com.renreria.crecer.app.android.models.afiliado.normal.BodyActNormalDTO
import com.renreria.crecer.app.android.tools.getTextValue
import com.renreria.crecer.app.android.tools.getUserEmail
import com.renreria.crecer.app.android.tools.hashKeccak512
import com.renreria.crecer.app.android.tools.launchAPIRequest
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto.DatosContacto
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_especiales.EdicionIdentidadRoot
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales.DatosPersonales
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales.EdicionDatosPersonalesRoot
import com.renreria.crecer.app.android.views.home.interfaces.EventActNormalAbstract
import com.renreria.crecer.app.android.views.home.salary_advance.home.MiroRoFragment
import com.renreria.crecer.app.android.views.home.salary_advance.list.MiroRoRequestsFragment
import com.renreria.crecer.app.android.views.home.interfaces.EventActualizacionInterna
import com.renreria.crecer.app.android.views.home.interfaces.EventEspecialAbstract
import session.AppConfig
import session.ItemHolder
import java.util.UUID

/**
 * The kinds of ClickDispatcher that the data updates and the salary advance use, each branch as
 * ClickDispatcher has it. ClickDispatcher stays out of the build until the screens of its other
 * kinds are written; then these call sites go back to it and this class goes.
 */
class UpdateClickDispatcher private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                val f = target as PasswordDialog
                // An empty password only sets the field error; no dialog is shown and no request
                // is sent.
                if (f.binding.textInputLayout12.getTextValue().isEmpty()) {
                    f.binding.textInputLayout12.error = f.getString(R.string.error_empty)
                } else {
                    // The processing dialog is created only once per PasswordDialog, so repeated
                    // clicks reuse it.
                    if (f.infoDialog == null) {
                        f.infoDialog = ProcessingDialogFragment().apply { isCancelable = false }
                            .also { it.show(f.parentFragmentManager, UUID.randomUUID().toString()) }
                    }
                    f.binding.textInputLayout12.error = null
                    // Only the Keccak-512 hash of the typed text goes into the request body.
                    val clave = f.binding.textInputLayout12.getTextValue().hashKeccak512()
                    when (f.arguments?.getString("tipoEdicion")) {
                        "INTERNA" -> {
                            val actInternaDTOHost = f.updateData as InformacionInternaDTO
                            ItemHolder.authData?.let { authData ->
                                val body = BodyActInternaDTO(
                                    nup = authData.nup,
                                    correo = getUserEmail(),
                                    contrasena = clave,
                                    informacionActualizadaInterno = InformacionActualizadaInternoDTO(
                                        informacionInterna = InformacionInternaDTOX(
                                            correo = actInternaDTOHost.correo,
                                            telefonoCelular = actInternaDTOHost.telefonoCelular,
                                            codigoCiudadResidencia = actInternaDTOHost.codigoCiudadResidencia,
                                            correoAlternativo = actInternaDTOHost.correoAlternativo,
                                            codigoDepartamentoResidencia = actInternaDTOHost.codigoDepartamentoResidencia,
                                            direccionResidencia = actInternaDTOHost.direccionResidencia,
                                            codigoPaisResidencia = actInternaDTOHost.codigoPaisResidencia,
                                            telefonoResidencia = actInternaDTOHost.telefonoResidencia,
                                            telefonoTrabajo = actInternaDTOHost.telefonoTrabajo
                                        )
                                    ),
                                    usuarioGrabacion = "USRAPMOVIL",
                                    direccionIp = AppConfig.platform
                                )
                                (f.dataPresenter.value as EdicionDatosContactoViewModel).run {
                                    val liveData = androidx.lifecycle.u_2<AsyncResult<Any>>().apply {
                                        postValue(AsyncResult(1, null))
                                    }
                                    launchAPIRequest(UpdateAfiliadoCoroutine(this, body, liveData))
                                    liveData.observe(f.requireParentFragment().viewLifecycleOwner, f.loadingData)
                                }
                            }
                        }
                        "NORMAL" -> {
                            (f.updateData as BodyActNormalDTO).run body@{
                                // The hash goes into the shared request body itself.
                                contrasena = clave
                                (f.dataViewModel.value as FormViewModel).run {
                                    val liveData = MutableLiveData<AsyncResult<Any>>().apply {
                                        postValue(AsyncResult(1, null))
                                    }
                                    launchAPIRequest(UpdateNormalSuspendLambda(this, this@body, liveData))
                                    liveData.observe(f.requireParentFragment().viewLifecycleOwner, f.errorData)
                                }
                            }
                        }
                        "ESPECIAL" -> {
                            (f.updateData as BodyActEspecialDTO).run body@{
                                contrasena = clave
                                (f.actionViewModel.value as StateViewModel).run {
                                    val liveData = MutableLiveData<AsyncResult<Any>>().apply {
                                        postValue(AsyncResult(1, null))
                                    }
                                    launchAPIRequest(UpdateDatosCoroutine(this, this@body, liveData))
                                    liveData.observe(f.requireParentFragment().viewLifecycleOwner, f.successData)
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                val f = target as UpdateCompleteDialogFragment
                // The dialog is dismissed before the callback runs. Unknown tipoEdicion values
                // only dismiss.
                f.dismiss()
                when (f.arguments?.getString("tipoEdicion")) {
                    "INTERNA" -> (f.listener as EventActualizacionInterna).onCloseSession(
                        f.arguments?.getBoolean("closeSession")
                    )
                    "NORMAL" -> (f.listener as EventActNormalAbstract).onCloseSession(
                        f.arguments?.getBoolean("closeSession")
                    )
                    "ESPECIAL" -> (f.listener as EventEspecialAbstract).onCloseSession(
                        f.arguments?.getBoolean("closeSession")
                    )
                    "LOGIN" -> (f.listener as CompletionCallback).onComplete()
                }
            }
            9 -> {
                val f = target as EdicionIdentidadRoot
                f.handleBackNavigation()
            }
            10 -> {
                val f = target as IdentityEditFragment
                val fecha = f.infoOriginal?.fechaExpedicion
                // With no original issue date nothing opens; both bounds must be set too.
                if (fecha != null) {
                    try {
                        f.currentDate?.let { max ->
                            f.minDate?.let { min ->
                                // d/m/yyyy, the first match anywhere in the text.
                                val match = Regex("(\\d{1,2})\\/(\\d{1,2})\\/(\\d{4})").find(fecha, 0)
                                match?.let {
                                    val day = it.destructured.match.groupValues[1]
                                    val month = it.destructured.match.groupValues[2]
                                    val year = it.destructured.match.groupValues[3]
                                    // DatePickerDialog months are zero-based, hence month - 1.
                                    val datePickerDialog = DatePickerDialog(
                                        f.requireContext(),
                                        DatePickerListener(f),
                                        year.toInt(),
                                        month.toInt() - 1,
                                        day.toInt()
                                    )
                                    datePickerDialog.apply {
                                        datePicker.maxDate = max.time
                                        datePicker.minDate = min.time
                                    }.show()
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                }
            }
            11 -> {
                val f = target as DatosPersonales
                NavHostFragment.findNavController(f).navigate(
                    R.id.action_datosPersonales_to_edicionDatosNormales,
                    Bundle()
                )
            }
            12 -> {
                val f = target as EdicionDatosPersonalesRoot
                f.handleBackNavigation()
            }
            14 -> {
                val f = target as MiroRoFragment
                NavHostFragment.findNavController(f).navigateUp()
            }
            15 -> {
                val f = target as MiroRoRequestsFragment
                NavHostFragment.findNavController(f).navigateUp()
            }
            8 -> {
                val f = target as DatosContacto
                NavHostFragment.findNavController(f).navigate(
                    DatosContactoToEditDirections(ItemHolder.item!!.informacionInterna!!)
                )
            }
        }
    }

    constructor(f: DatosContacto) : this(8, f)
    constructor(f: MiroRoFragment) : this(14, f)
    constructor(f: MiroRoRequestsFragment) : this(15, f)
    constructor(f: DatosPersonales) : this(11, f)
    constructor(f: EdicionIdentidadRoot) : this(9, f)
    constructor(f: IdentityEditFragment) : this(10, f)
    constructor(f: EdicionDatosPersonalesRoot) : this(12, f)
    constructor(f: PasswordDialog) : this(6, f)
    constructor(f: UpdateCompleteDialogFragment) : this(7, f)
}
