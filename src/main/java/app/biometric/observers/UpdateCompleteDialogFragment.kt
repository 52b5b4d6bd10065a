/*
 * Shows a one-button alert whose text is picked by the string "typeDialog" argument: fixed titles
 * for "COMPLETE" and "ERROR", and otherwise a caller-supplied title and message with an understood
 * label. The button is wired to a ClickDispatcher built on this fragment, and listener holds
 * whatever object the caller passes to setListener.
 */
package app.biometric.observers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.DualTextBinding
import app.clicks.ClickDispatcher
import com.renreria.crecer.app.android.R

class UpdateCompleteDialogFragment : DialogFragment() {
    lateinit var binding: DualTextBinding
    @JvmField
    var listener: Any? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity this throws IllegalStateException instead of returning a
        // dialog.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_update_complete, null, false)
            // Any other value, including a missing argument, takes the else branch, where absent
            // text keys give a null subtitle and title.
            when(arguments?.getString("typeDialog")){
                "COMPLETE" ->{
                    binding.title = getString(R.string.actualizacion_completa)
                }
                "ERROR" ->{
                    binding.title = getString(R.string.error_usuario_bloqueado)
                }
                else -> {
                    binding.apply {
                        subtitle = arguments?.getString("textTitulo")
                        title = arguments?.getString("textMensaje")
                        button.text = getString(R.string.understood)
                    }
                }
            }
            // ClickDispatcher kind 7: dismisses, then tells listener.
            binding.button.setOnClickListener(ClickDispatcher(this))
            builder.setView(binding.root)
            builder.create()
        } ?: throw IllegalStateException("ERROR")
    }

    fun setListener(listener: Any?) {
        this.listener = listener
    }

    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }
}
