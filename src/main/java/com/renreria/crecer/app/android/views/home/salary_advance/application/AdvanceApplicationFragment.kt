/*
 * When the view is created, the fragment reads the eligibility argument, fills in the maximum and
 * the e-mail, and builds the percentage choices from a raw JSON table. It also starts the bank
 * list request, whose result reaches the bank dropdown through banksResult. Each photo button
 * records the requested side in pendingSide before it opens the camera activity, and the returned
 * file path is stored in photos under that side. send validates every field at once, then encodes
 * the three photos as attachments, disables the send button and posts a loading result to
 * sendResult before it launches the register request. The sendResult observer swaps the form for
 * the request's number, date and state on success, or re-enables sending on failure.
 */
package com.renreria.crecer.app.android.views.home.salary_advance.application

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.clicks.InactivityMonitorFragment
import app.document.photo.DocumentPhotoConfig
import app.document.photo.DocumentPhotoResult
import app.salary.home.LoadBanksCoroutine
import app.salary.home.RegisterAdvanceCoroutine
import app.salary.list.MiroRoViewModel
import app.tools.AsyncResult
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.AppliesAdvanceModel
import com.renreria.crecer.app.android.models.AttachedDocumentRequestModel
import com.renreria.crecer.app.android.models.RegisterMiroRoContentResponseModel
import com.renreria.crecer.app.android.models.anticipos.SolicitudAnticipoDTO
import com.renreria.crecer.app.android.models.request.BankModel
import com.renreria.crecer.app.android.models.response.advance_salary.Percent
import com.renreria.crecer.app.android.session_manager.MasterActivity
import com.renreria.crecer.app.android.tools.formatCurrency
import com.renreria.crecer.app.android.tools.getTextValue
import com.renreria.crecer.app.android.tools.getUserEmail
import com.renreria.crecer.app.android.tools.hideKeyboard
import com.renreria.crecer.app.android.tools.launchAPIRequest
import com.renreria.crecer.app.android.tools.showErrorDialog
import com.renreria.crecer.app.android.views.home.salary_advance.camera.DocumentCameraActivity
import com.renreria.crecer.app.android.views.home.salary_advance.summary.TransactionSummaryFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.AppConfig
import session.ItemHolder
import java.io.File
import java.util.Locale

/**
 * The salary-advance application, within the eligibility it is opened with ("data"): the amount
 * (or a percentage of the maximum, from the local table of percentages by years of contributions),
 * the bank and account the advance is paid into, the e-mail, and the photos of the identity
 * document and of the bank account. Sent, it shows the request's number and state.
 */
class AdvanceApplicationFragment : InactivityMonitorFragment() {

    /**
     * Both the bank list request and the register request are launched through this view model.
     */
    val viewModel: MiroRoViewModel by viewModel()

    /**
     * Set first thing in onViewCreated from the "data" argument, so reading it before then throws.
     * Its maximum amount and years of contributions bound the amount and the percentage choices.
     */
    lateinit var data: AppliesAdvanceModel
    /**
     * Starts empty and is replaced by the loaded list; the dropdown adapter is built from this
     * same list, so a picked position indexes into it.
     */
    var banks: List<BankModel> = emptyList()
    /**
     * Null until a bank is picked. send treats null as a missing bank and takes the required
     * account length from it.
     */
    var bank: BankModel? = null

    /** The photos taken, by the side the camera was asked for (FRONT, BACK, NEUTRAL). */
    val photos = LinkedHashMap<String, String>()
    /**
     * Side of the latest camera request, read in onActivityResult to file the returned photo; it
     * stays set after the result is handled.
     */
    var pendingSide: String? = null

    /**
     * Its observer shows the error dialog for code 0 and fills the dropdown for code 2; it ignores
     * code 1.
     */
    @JvmField
    val banksResult = MutableLiveData<AsyncResult<List<BankModel>>>()

    /**
     * send sets code 1 itself before the request starts, so the progress appears at once.
     */
    @JvmField
    val sendResult = MutableLiveData<AsyncResult<RegisterMiroRoContentResponseModel>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_advance_application, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "!!" throws if the fragment was opened without the argument.
        data = requireArguments().getParcelable("data")!!
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        view.findViewById<TextView>(R.id.applicationMaximum).text =
            getString(R.string.text_advance_maximum, formatCurrency(data.montoMaximoAnticipo))
        field(R.id.applicationMail).editText!!.setText(getUserEmail())

        // The percentages the affiliate's years of contributions reach.
        val percents = resources.openRawResource(R.raw.advance_percents).reader().use {
            // The table is parsed, then only rows whose years are at or below aniosSAP are kept. A
            // row with missing or non-numeric years counts as 0 and is always kept. For example,
            // with aniosSAP 5.0, rows for 3 and 5 years stay and a row for 10 is dropped.
            Gson().fromJson(it, Array<Percent>::class.java).toList()
        }.filter { (it.years?.toDoubleOrNull() ?: 0.0) <= data.aniosSAP }
        view.findViewById<AutoCompleteTextView>(R.id.applicationPercent).apply {
            setAdapter(ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item,
                percents.map { "${it.percent} %" }))
            setOnItemClickListener { _, _, position, _ ->
                val percent = percents[position].percent!!.toDouble()
                // The position indexes the filtered list that the labels came from. The amount is
                // the maximum times the percent over 100, with two decimals and a dot separator: a
                // maximum of 800 at 25 % gives "200.00". The error is cleared because send checks
                // this field again.
                field(R.id.applicationAmount).editText!!.setText(String.format(Locale.ROOT, "%.2f", data.montoMaximoAnticipo * percent / 100))
                field(R.id.applicationAmount).error = null
            }
        }

        // The position indexes banks, the list the adapter was built from; picking a bank clears
        // the "missing bank" error.
        view.findViewById<AutoCompleteTextView>(R.id.applicationBank).setOnItemClickListener { _, _, position, _ ->
            bank = banks[position]
            field(R.id.applicationBankLayout).error = null
        }
        banksResult.observe(viewLifecycleOwner) { result ->
            when (result.code) {
                0 -> showErrorDialog(requireContext())
                2 -> {
                    // A null list becomes empty, which leaves the dropdown with no choices.
                    banks = result.value.orEmpty()
                    view.findViewById<AutoCompleteTextView>(R.id.applicationBank).setAdapter(
                        ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, banks))
                }
            }
        }
        // This runs on every view creation, so coming back to the screen reloads the banks.
        viewModel.launchAPIRequest(LoadBanksCoroutine(viewModel, banksResult))

        // These three side keys must match the keys of ATTACHMENT_TYPES and the three that send
        // requires.
        view.findViewById<View>(R.id.applicationFront).setOnClickListener { takePhoto("FRONT") }
        view.findViewById<View>(R.id.applicationBack).setOnClickListener { takePhoto("BACK") }
        view.findViewById<View>(R.id.applicationBankDocument).setOnClickListener { takePhoto("NEUTRAL") }
        view.findViewById<View>(R.id.applicationSend).setOnClickListener { send(view) }
        view.findViewById<View>(R.id.applicationClose).setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }

        sendResult.observe(viewLifecycleOwner) { result ->
            view.findViewById<View>(R.id.applicationProgress).visibility = if (result.code == 1) View.VISIBLE else View.GONE
            when (result.code) {
                0 -> {
                    // Re-enables the button that send disabled, so the user can try again.
                    view.findViewById<View>(R.id.applicationSend).isEnabled = true
                    showErrorDialog(requireContext())
                }
                2 -> {
                    // On success the done panel replaces the form, and no code path shows the form
                    // again.
                    val advance = result.value!!
                    view.findViewById<View>(R.id.applicationForm).visibility = View.GONE
                    view.findViewById<View>(R.id.applicationDone).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.applicationResult).text = getString(R.string.text_advance_registered,
                        advance.solicitudAnticipo, TransactionSummaryFragment.requestDate(advance.fechaSolicitud),
                        getString(TransactionSummaryFragment.stateText(advance.estado)))
                }
            }
        }
    }

    /**
     * requireView throws when there is no view, so call this only from callbacks that run while
     * the view exists.
     */
    private fun field(id: Int): TextInputLayout = requireView().findViewById(id)

    /** The identity document's two sides, and the bank account's document. */
    fun takePhoto(side: String) {
        pendingSide = side
        // The bank photo is labelled with the bank-document string. The identity sides use the
        // session's document type, or "DUI" when the record or its type is missing.
        val type = if (side == "NEUTRAL") getString(R.string.text_advance_bank_document)
            else ItemHolder.item?.informacionEspecial?.tipoDocumento ?: "DUI"
        // The camera is another activity: leaving for it is not leaving the session.
        (activity as? MasterActivity)?.killMarked = false
        // The result comes back to onActivityResult under CAMERA_REQUEST_CODE.
        startActivityForResult(Intent(requireContext(), DocumentCameraActivity::class.java)
            .putExtra("config", DocumentPhotoConfig(type, side)), CAMERA_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no recorded side the photo cannot be filed, so the result is dropped.
        val side = pendingSide ?: return
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A cancelled camera, or a result without the "result" extra, leaves photos unchanged.
            val result = data?.getParcelableExtra<DocumentPhotoResult>("result") ?: return
            // Retaking a side deletes the earlier picture's file before the new path replaces it,
            // so each side keeps one file.
            photos[side]?.let { File(it).delete() }
            photos[side] = result.filePath
        }
    }

    /** Checks the form; sends the application when all of it holds. */
    fun send(view: View) {
        hideKeyboard()
        val amountField = field(R.id.applicationAmount)
        // Text that is not a number becomes null and fails the range check.
        val amount = amountField.getTextValue().toDoubleOrNull()
        // The valid range is above 0 up to and including the maximum: with a maximum of 500, 500
        // passes and 500.01 fails.
        amountField.error = if (amount == null || amount <= 0 || amount > data.montoMaximoAnticipo)
            getString(R.string.text_advance_amount_error, formatCurrency(data.montoMaximoAnticipo)) else null
        val bankField = field(R.id.applicationBankLayout)
        bankField.error = if (bank == null) getString(R.string.error_empty) else null
        val accountField = field(R.id.applicationAccount)
        val account = accountField.getTextValue()
        accountField.error = when {
            account.isEmpty() -> getString(R.string.error_empty)
            // The length is checked only once a bank is picked. For example, a bank whose
            // LongitudCuentaBancaria is 10 rejects a 9-digit account.
            bank != null && account.length != bank!!.LongitudCuentaBancaria ->
                getString(R.string.text_advance_account_error, bank!!.LongitudCuentaBancaria)
            else -> null
        }
        val mailField = field(R.id.applicationMail)
        val mail = mailField.getTextValue()
        mailField.error = if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) getString(R.string.error_mail) else null
        val photosTaken = photos.keys.containsAll(listOf("FRONT", "BACK", "NEUTRAL"))
        if (!photosTaken) {
            Snackbar.make(view, R.string.text_advance_photos_missing, Snackbar.LENGTH_LONG).show()
        }
        // Each field's error was set before this return, so all problems show together instead of
        // one at a time.
        if (amountField.error != null || bankField.error != null || accountField.error != null || mailField.error != null || !photosTaken) {
            return
        }
        // Each photo file is read whole and Base64-encoded without line breaks; getValue throws
        // for a side that ATTACHMENT_TYPES lacks.
        val attachments = photos.map { (side, path) ->
            AttachedDocumentRequestModel(Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP), "jpg", ATTACHMENT_TYPES.getValue(side))
        }
        // Past the check above, amount and bank are non-null. porcentajeMonto is a fraction, not a
        // percent: 200 of a maximum of 800 gives 0.25. The checking radio button gives "COR", and
        // any other choice, or none, gives "AHO".
        val body = SolicitudAnticipoDTO(
            montoSolicitado = amount,
            nup = ItemHolder.authData?.nup,
            porcentajeMonto = amount!! / data.montoMaximoAnticipo,
            codigoBanco = bank!!.CodInstitucion,
            nombreBanco = bank!!.DescInstitucion,
            tipoCuenta = if (view.findViewById<RadioGroup>(R.id.applicationAccountType).checkedRadioButtonId == R.id.applicationChecking) "COR" else "AHO",
            numeroCuenta = account,
            formaPago = "TRANSFERENCIA",
            correo = mail,
            archivosAdjuntos = attachments,
            canal = "APP",
            direccionIP = AppConfig.ipAddress
        )
        // The button stays disabled until a failure re-enables it, so the same application is not
        // sent twice while one request runs.
        view.findViewById<View>(R.id.applicationSend).isEnabled = false
        sendResult.value = AsyncResult(1, null)
        viewModel.launchAPIRequest(RegisterAdvanceCoroutine(viewModel, body, sendResult))
    }

    companion object {
        /**
         * onActivityResult matches this code to recognise the camera's answer.
         */
        const val CAMERA_REQUEST_CODE = 155

        /** The Tipo of each attachment, by the side it was taken as. */
        val ATTACHMENT_TYPES = mapOf("FRONT" to "DOCUMENTO_FRENTE", "BACK" to "DOCUMENTO_REVERSO", "NEUTRAL" to "CUENTA_BANCARIA")
    }
}
