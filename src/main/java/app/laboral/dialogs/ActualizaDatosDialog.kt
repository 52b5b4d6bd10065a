/*
 * Shows a dialog with a vertical list of three edit choices: contact, personal and special data.
 * Each choice calls a matching method on the presenter. The list adapter is also given a callback
 * that dismisses the dialog.
 */
package app.laboral.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.EditInfoAdapter
import app.binding.OpEditBinding
import com.renreria.crecer.app.android.R
import listeners.ActualizaDatosPresenter

class ActualizaDatosDialog : DialogFragment() {

    /**
     * The field is public and set from outside; the option lambdas read it only when they run, so
     * a presenter assigned after the dialog is built is still used, and a null presenter makes a
     * choice do nothing.
     */
    @JvmField var presenter: ActualizaDatosPresenter? = null
    /**
     * Set only inside onCreateDialog when activity is non-null, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OpEditBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            // The layout is inflated with no parent because the dialog takes its root view through
            // setView below.
            binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.actualiza_datos_aqui, null, false)

            val options = listOf(
                MenuOption(getString(R.string.text_datos_contacto), R.drawable.ic_datos_contacto) { presenter?.onEdicionContacto() },
                MenuOption(getString(R.string.text_datos_normal), R.drawable.ic_datos_personales) { presenter?.onEdicionPersonales() },
                MenuOption(getString(R.string.text_datos_especial), R.drawable.ic_datos_documento) { presenter?.onEdicionEspecial() }
            )

            binding.list.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The adapter gets the options together with a dismiss callback, so closing the
                // dialog is left to the adapter.
                adapter = EditInfoAdapter(options) { dismiss() }
            }

            builder.setView(binding.root)
            builder.create()
        }
        // If activity is null, no dialog is built and error() throws IllegalStateException.
        return dialog ?: error("ERROR")
    }
}
