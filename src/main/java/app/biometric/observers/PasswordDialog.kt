package app.biometric.observers

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import app.afiliado.datoscontacto.EdicionDatosContactoViewModel
import app.afiliado.form.StateViewModel
import app.clicks.ClickDispatcher
import app.tools.AsyncResult
import afiliado.ui.form.FormViewModel

import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.databinding.FragmentDialogContrasenaBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Password prompt built from fragment_dialog_contrasena. The three view models come from Koin's
 * sharedViewModel, so they are the host activity's instances and state set here is seen by its
 * other fragments.
 */
class PasswordDialog(private val host: Any? = null) : DialogFragment() {

    lateinit var binding: FragmentDialogContrasenaBinding
    var result: Any? = null
    var infoDialog: ProcessingDialogFragment? = null

    val viewModelContacto: EdicionDatosContactoViewModel by sharedViewModel()

    val viewModelData: FormViewModel by sharedViewModel()

    val viewModelAction: StateViewModel by sharedViewModel()

    /**
     * The three observers differ only in the type passed to StateObserver: 0 follows the contact
     * update, 1 the personal-data update, 2 the identity update.
     */
    val loadingData: Observer<Any?> = StateObserver(this, 0)
    val errorData: Observer<Any?> = StateObserver(this, 1)
    val successData: Observer<Any?> = StateObserver(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (a turn, a restore) without what it confirms and its listener:
        // it closes, and the user sends the edit again.
        if (host == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity; without one this throws instead of returning a dialog.
        return activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val inflater = LayoutInflater.from(requireContext());
            // The parent view is null because the layout goes into the dialog.
            binding =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_dialog_contrasena, null, false) as FragmentDialogContrasenaBinding

            // The !! throws if the input layout holds no EditText. Any edit clears a shown error,
            // so a stale message goes away once the user retypes.
            binding.inputLayout.editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (binding.inputLayout.error != null) {
                        binding.inputLayout.error = null
                    }
                }

            })
            binding.actionButton.setOnClickListener(ClickDispatcher(this))
            builder.setView(binding.root)
            builder.create()
        } ?: throw IllegalStateException("ERROR")
    }

    fun dismissInfoDialog() {
        infoDialog?.dismiss()
        // Clearing the reference makes a repeat call do nothing.
        infoDialog = null
    }

    fun updateResult(res: Any?) {
        result = res
    }

    // The name the identity documents page gives the result target.
    fun setListener(listener: Any?) {
        result = listener
    }

    // What the password confirms: the edited contact data, or the request body of the other two
    // updates.
    val updateData: Any?
        get() = host

    // The view models under the names the send (ClickDispatcher kind 6) reads them by.
    val dataPresenter: Lazy<EdicionDatosContactoViewModel> = lazy { viewModelContacto }
    val dataViewModel: Lazy<FormViewModel> = lazy { viewModelData }
    val actionViewModel: Lazy<StateViewModel> = lazy { viewModelAction }

    // Not cancelable while the update runs.
    fun setLoading(cancelable: Boolean) {
        isCancelable = cancelable
    }

    // DialogFragment.dismissInternal(allowStateLoss, fromOnDismiss): the update has its answer.
    fun setActionsEnabled(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        val DEFAULT_INDEX = 0
    }
}
