/*
 * Handles the register button tap. It reads the chosen document type and number, then runs a chain
 * of field checks in which the first failure ends the tap. Only when every check passes does it
 * build a RegisterRequestModel with a hashed password. It then sets the view model's
 * registerResult to code 1, starts RegisterRequestCoroutine through launchAPIRequest, and observes
 * registerResult with the fragment's statusObserver. Apart from the unticked terms box, which
 * shows a snackbar, this class shows no message of its own for a failed check.
 */
package app.register.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import app.tools.AsyncResult
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.DocumentModel
import com.renreria.crecer.app.android.models.RegisterRequestModel
import com.renreria.crecer.app.android.tools.checkEmailField
import com.renreria.crecer.app.android.tools.checkPasswordsMatch
import com.renreria.crecer.app.android.tools.bytesToHex as encodeHash
import com.renreria.crecer.app.android.tools.launchAPIRequest
import com.renreria.crecer.app.android.tools.showErrorSnackbar
import com.renreria.crecer.app.android.tools.checkPasswordsMatchList as validatePasswordRequirements
import com.renreria.crecer.app.android.tools.validateRequiredField
import com.renreria.crecer.app.android.views.welcome.register.RegisterFragment
import hashing.HashAlgorithm
import hashing.Hashing
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implementing Function1 lets an instance be passed directly as a click lambda. The view passed in
 * is used only to anchor the snackbar.
 */
class RegisterClickHandler constructor(private val fragment: RegisterFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {

        // This requires the spinner's adapter to hold DocumentModel items and to have an item
        // selected.
        val selectedDocument = fragment.view!!.findViewById<Spinner>(R.id.documents_spinner).selectedItem as DocumentModel

        val documentNumber =
            fragment.view!!.findViewById<EditText>(R.id.document_input).text.toString()

        // Both checks also run once before the combined test below
        fragment.run { validateDocument(documentNumber, selectedDocument) }
        fragment.run { validatePhoneNumber() }

        // The && short-circuits, so here the phone check runs only when the document check passes.
        // The separate calls above make sure both run on every tap.
        if (fragment.run { validateDocument(documentNumber, selectedDocument) } && fragment.run {
                validatePhoneNumber()
            }) {
            // Required-field checks run in a fixed order: email, email confirmation, password, and
            // later the password confirmation.
            if (fragment.view!!.findViewById<EditText>(R.id.et_mail_reg).validateRequiredField()) {
                if (fragment.view!!.findViewById<EditText>(R.id.et_mail_confirm_reg)
                        .validateRequiredField()
                ) {
                    if (fragment.view!!.findViewById<EditText>(R.id.etPasswordReg)
                            .validateRequiredField()
                    ) {
                        // An empty result means the password meets every requirement. Any content
                        // counts as a failure and stops the chain without further action here.
                        val passwordError = validatePasswordRequirements(fragment.requireContext(),  fragment.view!!.findViewById<AppCompatEditText>(R.id.etPasswordReg).text.toString())

                        if (passwordError.isEmpty()) {
                            if (fragment.view!!.findViewById<EditText>(R.id.etConfirmPassword)
                                    .validateRequiredField()
                            ) {
                                // Compares the email field with its confirmation field, using
                                // checkPasswordsMatch, ignoring case.
                                if (fragment.view!!.findViewById<AppCompatEditText>(R.id.et_mail_reg).checkPasswordsMatch(
                                        fragment.view!!.findViewById<AppCompatEditText>(R.id.et_mail_confirm_reg), ignoreCase = true)
                                ) {
                                    // The password pair is compared case-sensitively, unlike the
                                    // email pair above, which is compared with ignoreCase = true.
                                    if (fragment.view!!.findViewById<AppCompatEditText>(R.id.etPasswordReg).checkPasswordsMatch(
                                            fragment.view!!.findViewById<AppCompatEditText>(R.id.etConfirmPassword))
                                    ) {
                                        // The main email and its confirmation must each pass the
                                        // format check separately.
                                        if (fragment.view!!.findViewById<AppCompatEditText>(R.id.et_mail_reg).checkEmailField()) {
                                            if (fragment.view!!.findViewById<AppCompatEditText>(R.id.et_mail_confirm_reg).checkEmailField()) {
                                                // The terms box is checked last, so its snackbar
                                                // appears only after every field is valid.
                                                if (fragment.view!!.findViewById<CheckBox>(R.id.termns_checkbox).isChecked) {
                                                    // Both correo and correoAlternativo take the main
                                                    // email field's text, and documento is the number
                                                    // exactly as typed. The password is hashed with
                                                    // KECCAK_512 and hex-encoded before it leaves the
                                                    // device. fechaAdicion is device-local time in the
                                                    // pattern yyyy-MM-dd'T'HH:mm:ss with no zone offset.
                                                    val registerRequest = RegisterRequestModel(
                                                        correo = fragment.view!!.findViewById<AppCompatEditText>(R.id.et_mail_reg).text.toString(),
                                                        correoAlternativo = fragment.view!!.findViewById<AppCompatEditText>(R.id.et_mail_reg).text.toString(),
                                                        documento = documentNumber,
                                                        tipoDocumento = selectedDocument.codigo,
                                                        contrasena = encodeHash(Hashing.hash(fragment.view!!.findViewById<AppCompatEditText>(R.id.etPasswordReg).text.toString(), HashAlgorithm.KECCAK_512)),
                                                        fechaAdicion = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(
                                                            Date()
                                                        ) ?: ""
                                                    )

                                                    val viewModel = fragment.viewModel.value
                                                    // Code 1: request in progress
                                                    viewModel.registerResult.value = AsyncResult(code = 1, value = null)
                                                    // The coroutine later posts code 2 or code 0 into
                                                    // the same registerResult when the request finishes.
                                                    viewModel.launchAPIRequest {
                                                        RegisterRequestCoroutine(viewModel, registerRequest).request()
                                                    }
                                                    // Observation is registered on every tap that
                                                    // reaches this point. LiveData ignores a repeat
                                                    // registration of the same observer with the same
                                                    // owner, and it delivers the latest value once the
                                                    // owner is active.
                                                    viewModel.registerResult.observe(
                                                        fragment.viewLifecycleOwner,
                                                        fragment.statusObserver
                                                    )
                                                } else {
                                                    it.showErrorSnackbar(
                                                        fragment.getString(R.string.text_register_term_error)
                                                    )
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
