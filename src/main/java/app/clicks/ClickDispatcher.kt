/*
 * Routes clicks from many screens through one View.OnClickListener: each public constructor takes
 * one screen type and fixes an integer kind, and onClick switches on that kind, casts the stored
 * target back to that type and runs its action. Each branch's cast holds because the primary
 * constructor is private, so only those constructors can pair a kind with a target. Most kinds
 * only navigate back or forward, toggle a drawer, dismiss a dialog or finish an activity. Kind 6
 * is the longest path: it checks a password field, shows a processing dialog, builds an update
 * body chosen by the tipoEdicion argument, starts a request through launchAPIRequest and observes
 * a MutableLiveData for its results.
 */
package app.clicks

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.afiliado.datoscontacto.DatosContactoToEditDirections
import app.afiliado.datoscontacto.EdicionDatosContactoViewModel
import app.afiliado.datoscontacto.UpdateAfiliadoCoroutine
import app.afiliado.form.DatePickerListener
import app.afiliado.form.IdentityEditFragment
import app.afiliado.form.StateViewModel
import app.afiliado.form.UpdateDatosCoroutine
import app.biometric.DocumentCheckFragment
import app.biometric.observers.PasswordDialog
import app.biometric.observers.ProcessingDialogFragment
import app.biometric.observers.UpdateCompleteDialogFragment
import app.biometric2.EnrollmentIntroFragment
import app.selfie.SelfieIndicationsFragment
import app.selfie.SelfieTipsFragment
import app.tools.AsyncResult
import afiliado.ui.form.FormViewModel
import afiliado.ui.form.UpdateNormalSuspendLambda
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.afiliado.InformacionInternaDTO
import com.renreria.crecer.app.android.models.afiliado.especial.BodyActEspecialDTO
import com.renreria.crecer.app.android.models.afiliado.interna.BodyActInternaDTO
import com.renreria.crecer.app.android.models.afiliado.interna.InformacionActualizadaInternoDTO
import com.renreria.crecer.app.android.models.afiliado.interna.InformacionInternaDTOX
import com.renreria.crecer.app.android.models.afiliado.normal.BodyActNormalDTO
import com.renreria.crecer.app.android.session_manager.BiometricMasterActivity
import com.renreria.crecer.app.android.tools.Work
import com.renreria.crecer.app.android.tools.getTextValue
import com.renreria.crecer.app.android.tools.getUserEmail
import com.renreria.crecer.app.android.tools.hashKeccak512
import com.renreria.crecer.app.android.tools.launchAPIRequest
import com.renreria.crecer.app.android.tools.navigateUp
import com.renreria.crecer.app.android.views.DebugFragment
import com.renreria.crecer.app.android.views.home.HomeHostActivity
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto.DatosContacto
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_especiales.EdicionIdentidadRoot
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales.DatosPersonales
import com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_normales.EdicionDatosPersonalesRoot
import com.renreria.crecer.app.android.views.home.home.HomeFragment
import com.renreria.crecer.app.android.views.home.interfaces.EventActNormalAbstract
import com.renreria.crecer.app.android.views.home.interfaces.EventActualizacionInterna
import com.renreria.crecer.app.android.views.home.interfaces.EventEspecialAbstract
import callbacks.CompletionCallback
import com.renreria.crecer.app.android.views.home.salary_advance.home.MiroRoFragment
import com.renreria.crecer.app.android.views.home.salary_advance.list.MiroRoRequestsFragment
import com.renreria.crecer.app.android.views.home.status_account.GenerateStatusAccountFragment
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment
import com.renreria.crecer.app.android.views.welcome.register.terms_conditions.Terms
import com.renreria.crecer.app.android.views.welcome.register.terms_conditions.TermsAndConditionsFragment
import session.AppConfig
import session.ItemHolder
import java.util.UUID

 // Shared click listener; kind selects which screen action runs for the given target.
 class ClickDispatcher private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {

     /**
      * The clicked view is used only by kind 17 and the else branch, which pass it to navigateUp;
      * every other kind acts on the stored target alone.
      */
     override fun onClick(view: View) {
         // Kinds 0 to 18 each have their own branch; kind 19, set only by the
         // TermsAndConditionsFragment constructor, reaches the else branch.
         when (kind) {
             // Cancels the target's timer and dismisses it, then replaces any job named
             // observerToDialog with a new run of Work.
             0 -> {
                 val f = target as ParentSectionController
                 f.timer.cancel()
                 f.dismiss()
                 val context = f.requireContext()
                 val workManager = WorkManager.getInstance(context)
                 // Without this cancel, the KEEP policy below would keep an unfinished job under
                 // the same name and drop the new request.
                 workManager.cancelUniqueWork("observerToDialog")
                 val oneTimeWorkRequest = OneTimeWorkRequest.Builder(Work::class.java).build()
                 // WorkManager.getInstance returns the same process-wide instance as workManager
                 // above, so both calls act on one queue.
                 WorkManager.getInstance(context)
                     .enqueueUniqueWork(
                         "observerToDialog",
                         ExistingWorkPolicy.KEEP,
                         oneTimeWorkRequest
                     )
             }
             1 -> {
                 val f = target as DebugFragment
                 // Pops one destination from the fragment's NavController back stack.
                 f.findNavController().navigateUp()
             }
             2 -> {
                 val f = target as DocumentCheckFragment
                 // Goes back through the host activity; the safe call makes the click do nothing
                 // when the fragment has no activity.
                 f.activity?.onBackPressed()
             }
             3 -> {
                 val f = target as EnrollmentIntroFragment
                 // Passes the fragment itself to its listener, which decides where the intro
                 // request leads.
                 f.listener.onIntroRequested(f)
             }
             4 -> {
                 val f = target as SelfieIndicationsFragment
                 // Replaces the contents of R.id.fragments_container in the parent manager with a
                 // new SelfieTipsFragment; no back-stack entry is added, so back does not reverse
                 // this swap.
                 SelfieTipsFragment().run {
                     f.parentFragmentManager.beginTransaction().replace(
                         R.id.fragments_container,
                         this
                     ).commit()
                 }
             }
             5 -> {
                 val f = target as SelfieTipsFragment
                 // Finishes the host activity with RESULT_OK and an empty Intent, so the caller
                 // gets a success code but no extra data.
                 val result = Intent()
                 f.activity?.setResult(Activity.RESULT_OK, result)
                 f.activity?.finish()
             }
             6 -> {
                 val f = target as PasswordDialog
                 // An empty field only sets the error text and returns; no dialog is shown and no
                 // request is sent.
                 if (f.binding.textInputLayout12.getTextValue().isEmpty()) {
                     f.binding.textInputLayout12.error = f.getString(
                         R.string.error_empty
                     )
                 } else {
                     // Shown only while infoDialog is still null, so repeated clicks do not stack
                     // processing dialogs; it is not cancelable, and a random UUID serves as its
                     // tag.
                     if (f.infoDialog == null) {
                         f.infoDialog =
                             ProcessingDialogFragment().apply { isCancelable = false }
                                 .also {
                                     it.show(
                                         f.parentFragmentManager,
                                         UUID.randomUUID().toString()
                                     )
                                 }
                     }
                     // Clears an earlier empty-field error before any request starts.
                     f.binding.textInputLayout12.error = null
                     // clave is the field text passed through hashKeccak512; this value, not the
                     // typed text, goes into all three request bodies below.
                     val clave = f.binding.textInputLayout12.getTextValue().hashKeccak512()
                     // tipoEdicion picks the update; a missing argument or any value other than
                     // INTERNA, NORMAL or ESPECIAL leaves the processing dialog shown and sends
                     // nothing.
                     when (f.arguments?.getString("tipoEdicion")) {
                         "INTERNA" -> {
                             // INTERNA builds a new BodyActInternaDTO, copying each contact field
                             // from updateData into InformacionInternaDTOX.
                             val actInternaDTOHost = f.updateData as InformacionInternaDTO
                             // authData supplies nup; when ItemHolder.authData is null the let
                             // block is skipped and no request starts.
                             ItemHolder.authData?.let { authData ->
                                 val body =
                                     BodyActInternaDTO(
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
                                     // The LiveData is seeded with AsyncResult(1, null) before the
                                     // request launches; postValue delivers it on the main thread,
                                     // so the observer attached below sees it.
                                     val liveData =
                                         androidx.lifecycle.MutableLiveData<AsyncResult<Any>>().apply {
                                             postValue(
                                                 AsyncResult(1, null)
                                             )
                                         }
                                     // UpdateAfiliadoCoroutine receives the view model, the body
                                     // and the same LiveData that the observer below watches.
                                     launchAPIRequest(UpdateAfiliadoCoroutine(this, body, liveData))
                                     // Observation follows the parent fragment's view lifecycle,
                                     // not this dialog's, and f.loadingData receives each value.
                                     liveData.observe(f.requireParentFragment().viewLifecycleOwner, f.loadingData)
                                 }
                             }
                         }
                         "NORMAL" -> {
                             (f.updateData as BodyActNormalDTO).run body@{
                                 // NORMAL uses updateData itself as the body and writes clave into
                                 // its contrasena in place, so the stored object keeps that value
                                 // afterwards.
                                 contrasena = clave
                                 (f.dataViewModel.value as FormViewModel).run {
                                     // Seeded the same way as the INTERNA LiveData, before the
                                     // request is launched.
                                     val liveData =
                                         MutableLiveData<AsyncResult<Any>>().apply {
                                             postValue(
                                                 AsyncResult(1, null)
                                             )
                                         }
                                     // UpdateNormalSuspendLambda gets FormViewModel as this and
                                     // the body through the body label, matching the INTERNA call
                                     // shape.
                                     launchAPIRequest(
                                         UpdateNormalSuspendLambda(
                                             this,
                                             this@body,
                                             liveData
                                         )
                                     )
                                     // Each branch uses a different observer of the dialog:
                                     // loadingData for INTERNA, errorData here, successData for
                                     // ESPECIAL.
                                     liveData.observe(f.requireParentFragment().viewLifecycleOwner, f.errorData)
                                 }
                             }
                         }
                         "ESPECIAL" -> {
                             (f.updateData as BodyActEspecialDTO).run body@{
                                 // Same in-place write of clave as NORMAL, here on a
                                 // BodyActEspecialDTO.
                                 contrasena = clave
                                 (f.actionViewModel.value as StateViewModel).run {
                                     // Seeded with AsyncResult(1, null) like the other two
                                     // branches.
                                     val liveData =
                                         MutableLiveData<AsyncResult<Any>>().apply {
                                             postValue(
                                                 AsyncResult(1, null)
                                             )
                                         }
                                     // UpdateDatosCoroutine runs on StateViewModel with the
                                     // mutated body and the seeded LiveData.
                                     launchAPIRequest(
                                         UpdateDatosCoroutine(
                                             this,
                                             this@body,
                                             liveData
                                         )
                                     )
                                     // f.successData observes under the parent fragment's view
                                     // lifecycle.
                                     liveData.observe(f.requireParentFragment().viewLifecycleOwner, f.successData)
                                 }
                             }
                         }
                     }
                 }
             }
             7 -> {
                 val f = target as UpdateCompleteDialogFragment
                 // Dismisses first, then notifies the listener using values from the fragment's
                 // arguments.
                 f.dismiss()
                 // Each edit type casts listener to a different interface and passes closeSession,
                 // which is null only when arguments are null; Bundle.getBoolean gives false for
                 // an absent key. LOGIN calls onComplete with no flag, and any other value does
                 // nothing beyond the dismiss.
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
             8 -> {
                 val f = target as DatosContacto
                 // Opens the edit screen with the stored informacionInterna as its argument;
                 // ItemHolder.item and that field must both be non-null here.
                 f.findNavController().navigate(
                     DatosContactoToEditDirections(
                         ItemHolder.item!!.informacionInterna!!
                     )
                 )
             }
             9 -> {
                 val f = target as EdicionIdentidadRoot
                 // Back handling is delegated to the fragment's own method.
                 f.handleBackNavigation()
             }
             10 -> {
                 val f = target as IdentityEditFragment
                 // The picker opens only when fechaExpedicion exists, currentDate and minDate are
                 // both set, and the text matches the date pattern; otherwise the click has no
                 // effect.
                 val fecha = f.infoOriginal?.fechaExpedicion
                 if (fecha != null) {
                     try {
                         f.currentDate?.let { max ->
                             f.minDate?.let { min ->
                                 val regex = Regex("(\\d{1,2})\\/(\\d{1,2})\\/(\\d{4})")
                                 val match = regex.find(fecha, 0)
                                 match?.let {
                                     // destructured.match is the same MatchResult, so groupValues
                                     // 1 to 3 are the three captures in day, month, year order.
                                     val day = it.destructured.match.groupValues[1]
                                     val month = it.destructured.match.groupValues[2]
                                     val year = it.destructured.match.groupValues[3]
                                     // DatePickerDialog takes a zero-based month, so 5/3/2020
                                     // opens with month index 2, March, day 5, year 2020.
                                     val datePickerDialog = DatePickerDialog(
                                         f.requireContext(),
                                         DatePickerListener(f),
                                         year.toInt(),
                                         month.toInt() - 1,
                                         day.toInt()
                                     )
                                     // The allowed range goes on the inner DatePicker, with
                                     // currentDate as the upper bound and minDate as the lower,
                                     // both through their time values.
                                     datePickerDialog.apply { datePicker.maxDate = max.time
                                         datePicker.minDate = min.time }
                                         .show()
                                 }
                             }
                         }
                     } catch (throwable: Throwable) {
                         // Any throwable from parsing, building or showing the picker is printed
                         // and swallowed, so the click then has no visible effect.
                         throwable.printStackTrace()
                     }
                 }
             }
             11 -> {
                 val f = target as DatosPersonales
                 // Navigates to the normal-data edit screen with an empty Bundle as arguments.
                 f.findNavController().navigate(
                     R.id.action_datosPersonales_to_edicionDatosNormales,
                     Bundle()
                 )
             }
             12 -> {
                 val f = target as EdicionDatosPersonalesRoot
                 f.handleBackNavigation()
             }
             13 -> {
                 val f = target as HomeFragment
                 (f.requireActivity() as HomeHostActivity).binding.drawerLayout.run {
                     if (isDrawerOpen(GravityCompat.START)) {
                         (f.requireActivity() as HomeHostActivity).binding.drawerLayout.closeDrawer(
                             GravityCompat.START
                         )
                     } else {
                         (f.requireActivity() as HomeHostActivity).binding.drawerLayout.openDrawer(
                             GravityCompat.START
                         )
                     }
                 }
             }
             14 -> {
                 val f = target as MiroRoFragment
                 // Pops one destination from the fragment's NavController back stack.
                 f.findNavController().navigateUp()
             }
             15 -> {
                 val f = target as MiroRoRequestsFragment
                 // Same up navigation as the previous kind, for the requests list.
                 f.findNavController().navigateUp()
             }
             16 -> {
                 val f = target as GenerateStatusAccountFragment
                 // Passes the toolbar from the fragment's view to navigateUp; the view must exist
                 // and contain R.id.toolbar.
                 navigateUp(f.view?.findViewById<View>(R.id.toolbar)!!)
             }
             17 -> {
                 val f = target as RegisterFragment
                 // Inside BiometricMasterActivity the screen leaves through the activity back
                 // action; in any other host, navigateUp gets the clicked view.
                 if (f.context is BiometricMasterActivity) {
                     f.activity?.onBackPressed()
                 } else {
                     navigateUp(view)
                 }
             }
             18 -> {
                 val f = target as Terms
                 // Calls finish on the Terms target itself rather than on a host activity.
                 f.finish()
             }
             else -> {
                 // Kind 19 lands here; the branch mirrors kind 17 for TermsAndConditionsFragment.
                 val f = target as TermsAndConditionsFragment
                 if (f.context is BiometricMasterActivity) {
                     f.activity?.onBackPressed()
                 } else {
                     navigateUp(view)
                 }
             }
         }
     }


     /**
      * Each constructor fixes the kind for one screen type; their order differs from the numeric
      * order, and every kind from 0 to 19 is used exactly once.
      */
     constructor(f: ParentSectionController) : this(0, f)
     constructor(f: DebugFragment) : this(1, f)
     constructor(f: DatosContacto) : this(8, f)
     constructor(f: EdicionIdentidadRoot) : this(9, f)
     constructor(f: DatosPersonales) : this(11, f)
     constructor(f: EdicionDatosPersonalesRoot) : this(12, f)
     constructor(f: HomeFragment) : this(13, f)
     constructor(f: MiroRoFragment) : this(14, f)
     constructor(f: MiroRoRequestsFragment) : this(15, f)
     constructor(f: GenerateStatusAccountFragment) : this(16, f)
     constructor(f: RegisterFragment) : this(17, f)
     constructor(f: Terms) : this(18, f)
     constructor(f: TermsAndConditionsFragment) : this(19, f)
     constructor(f: DocumentCheckFragment) : this(2, f)
     constructor(f: EnrollmentIntroFragment) : this(3, f)
     constructor(f: SelfieIndicationsFragment) : this(4, f)
     constructor(f: SelfieTipsFragment) : this(5, f)
     /**
      * Kind 6 is the only kind whose branch builds request bodies and starts network work.
      */
     constructor(f: PasswordDialog) : this(6, f)
     constructor(f: UpdateCompleteDialogFragment) : this(7, f)
     /**
      * Kind 10 opens the date picker for the identity edit screen.
      */
     constructor(f: IdentityEditFragment) : this(10, f)
 }
