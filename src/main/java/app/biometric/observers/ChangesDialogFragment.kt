/*
 * Builds an alert dialog from the ActionCardBinding layout, choosing its texts, button labels and
 * list contents by the integer "typeDialog" argument, with other arguments feeding each branch.
 * Types 2 and 4 fill the shared itemList with an injected adapter, type 3 puts bold e-mail text
 * into htmlView, and types 1 and 5 set only labels and messages. After the branch, each type reads
 * "viewCancel", and all three buttons get a DialogButtonClickListener built from this fragment and
 * a button index. setListener and pendingResult both read or write the single listener field.
 */
package app.biometric.observers

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DiferentesAdapter
import app.adapters.MissingDataAdapter
import app.binding.ActionCardBinding
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes
import org.koin.android.ext.android.inject

class ChangesDialogFragment : DialogFragment() {
    lateinit var binding: ActionCardBinding
    @JvmField
    var listener: Any? = null
    /**
     * Both adapters are resolved lazily from Koin on first access, so a missing definition fails
     * only when type 2 or type 4 runs.
     */
    private val cambiosAdapter: DiferentesAdapter by inject()
    private val datosAdapter: MissingDataAdapter by inject()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity there is no context for the builder, so the elvis at the
        // end throws IllegalStateException instead of returning a dialog.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            // The view is inflated with a null parent because the AlertDialog hosts it through
            // setView below, not a container.
            binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_dialog_cambios, null, false)
            arguments?.run {
                // A missing "typeDialog" reads as 0, and an unlisted number matches no branch, so
                // only the shared steps after the when run.
                when (getInt("typeDialog")) {
                    // list of edited fields
                    2 -> {
                        // A missing "objectEdit" yields null, which this non-null cast rejects
                        // with an exception.
                        val objectToUpdate = getParcelableArrayList<ItemDiferentes>("objectEdit") as ArrayList<ItemDiferentes>
                        val updateTextResId = when (getString("tipoEdicion")) {
                            "INTERNA" -> R.string.cambios_detectados
                            "NORMAL" -> R.string.cambios_normal
                            "ESPECIAL" -> R.string.cambios_especial
                            else -> DEFAULT_TYPE
                        }
                        // Zero marks an unknown edit kind, since no resource id is 0; for example
                        // "OTRO" maps to 0, takeIf drops it, and htmlText becomes an empty string
                        // instead of a lookup of id 0.
                        val deleteTextResId = updateTextResId.takeIf { it != DEFAULT_TYPE }
                            ?.let { getString(it) } ?: ""
                        binding.apply {
                            htmlText = deleteTextResId
                            primaryLabel = getString(R.string.corregir)
                            secondaryLabel = getString(R.string.confirmar)
                            itemList.apply {
                                visibility = View.VISIBLE
                                cambiosAdapter.items = objectToUpdate
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                adapter = cambiosAdapter
                            }
                        }
                    }
                    // no changes detected
                    1 -> {
                        val msg = getString(R.string.sin_cambios)
                        binding.apply {
                            htmlText = msg
                            primaryLabel = getString(R.string.corregir)
                            secondaryLabel = getString(R.string.continuar)
                        }
                    }
                    // informative message with a single button
                    5 -> {
                        binding.apply {
                            primaryButton.visibility = View.GONE
                            val continuar = getString(R.string.continuar)
                            secondaryLabel = continuar
                            descriptionText = getString(R.string.estimado_afiliado)
                            // Any other "tipoEdicion", including a missing one, leaves htmlText
                            // unset in this branch.
                            when (getString("tipoEdicion")) {
                                "NORMAL" -> {
                                    htmlText = getString(R.string.normal_adj)
                                }
                                "ESPECIAL" -> {
                                    val msg = getString(R.string.mensaje_doc_act)
                                    // The "tipoDoc" argument fills the format placeholder of
                                    // mensaje_doc_act.
                                    val format = String.format(msg, getString("tipoDoc"))
                                    htmlText = format
                                }
                            }
                        }
                    }
                    // list of data items
                    4 -> {
                        val listDatos = getStringArrayList("datosList")
                        // A null or empty list dismisses the dialog instead of showing an empty
                        // card.
                        if(listDatos?.isNotEmpty() == true){
                            datosAdapter.apply {
                                items = listDatos
                                binding.itemList.visibility = View.VISIBLE
                                binding.itemList.setHasFixedSize(true)
                                binding.itemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                binding.itemList.adapter = this
                            }
                            // Accept on secondaryButton is the only action left, because
                            // primaryButton is hidden.
                            binding.secondaryLabel = getString(R.string._aceptar)
                            binding.primaryButton.visibility = View.GONE
                        }else {
                            dismiss()
                        }
                    }
                    // e-mail change confirmation
                    3 ->{
                        val viewMail = binding.htmlView
                        val email1 = getString("localMail").toString()
                        val email2 = getString("newMail").toString()
                        val ss = SpannableStringBuilder()
                        ss.append(viewMail.context.getString(R.string.cambio_correo_part1))
                        // Span bounds come from the builder length before and after each append;
                        // with a 12-character first part and an 11-character local mail, the bold
                        // span covers 12 to 23.
                        val start1 = ss.length
                        ss.append(email1)
                        // INCLUSIVE_EXCLUSIVE keeps the bold from spreading over text appended at
                        // its end, so the part2 text stays regular.
                        ss.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start1,
                            ss.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        ss.append(viewMail.context.getString(R.string.cambio_correo_part2))
                        val start2 = ss.length
                        ss.append(email2)
                        ss.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start2,
                            ss.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        ss.append(viewMail.context.getString(R.string.cambio_correo_part3))
                        // SpannedString copies the built text, so later changes to ss do not alter
                        // what the view shows.
                        viewMail.text = SpannedString(ss)
                        // An empty html keeps this view shown with the text above
                        // (ActionCardBindingImpl hides it for a null html and sets no empty one).
                        binding.htmlText = ""
                        binding.primaryLabel = getString(R.string.cancel)
                        binding.secondaryLabel = getString(R.string._aceptar)
                    }
                }
                // This runs for every type once arguments exist, and an absent "viewCancel" reads
                // as false.
                binding.actionVisible = getBoolean("viewCancel")
            }
            // the index selects which button the listener handles
            binding.actionButton.setOnClickListener(DialogButtonClickListener(this, 0))
            binding.primaryButton.setOnClickListener(DialogButtonClickListener(this, 1))
            binding.secondaryButton.setOnClickListener(DialogButtonClickListener(this, 2))
            builder.setView(binding.root)
            builder.create()
        } ?: throw IllegalStateException("ERROR")
    }

    /**
     * This writes the same field as pendingResult, so a value set through either one replaces the
     * other.
     */
    fun setListener(listener: Any?) {
        this.listener = listener
    }

    // The name DialogButtonClickListener and the edit screens give listener.
    var pendingResult: Any?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * DEFAULT_TYPE is the sentinel for unknown edit kinds in type 2, and JvmField exposes it to
     * Java as a static field.
     */
    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }
}
