package app.laboral.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.m_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.EditInfoAdapter
import app.binding.OpEditBinding
import com.renreria.crecer.app.android.R
import listeners.ActualizaDatosPresenter

class ActualizaDatosDialog : m_2() {

    @JvmField var presenter: ActualizaDatosPresenter? = null
    /**
     * Set only inside V0 when P() is non-null, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OpEditBinding

    override fun V0(savedInstanceState: Bundle?): Dialog {
        val dialog = P()?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            binding = DataBindingUtil.inflate(LayoutInflater.from(G0()), R.layout.actualiza_datos_aqui, null, false)

            // The list shows these in this order. A null presenter makes a tap do nothing.
            val options = listOf(
                MenuOption(b0(R.string.text_datos_contacto), R.drawable.ic_datos_contacto) { presenter?.onEdicionContacto() },
                MenuOption(b0(R.string.text_datos_normal), R.drawable.ic_datos_personales) { presenter?.onEdicionPersonales() },
                MenuOption(b0(R.string.text_datos_especial), R.drawable.ic_datos_documento) { presenter?.onEdicionEspecial() }
            )

            binding.list.apply {
                // The list always holds exactly these three options.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(G0(), LinearLayoutManager.VERTICAL, false)
                adapter = EditInfoAdapter(options) { U0(false, false) }
            }

            builder.setView(binding.root)
            builder.create()
        }
        // If P() yields null, no dialog is built and error() throws IllegalStateException.
        return dialog ?: error("ERROR")
    }
}
