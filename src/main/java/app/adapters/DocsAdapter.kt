/*
 * Lists required document photos, one row per SelectFile, where file[0] holds the path of the
 * first photo and file[1] the second. An empty path means no photo yet, so the row shows the
 * take-photo button and subtitle; a non-empty path shows the thumbnail and a cancel button. Only
 * rows named DUI, in any letter case, use the second slot; every other row hides its right-side
 * controls. Taps go to ItemClickListener with this adapter, the holder, the item and a control
 * index.
 */
package app.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualButtonBinding
import afiliado.ui.form.SelectFile
import com.renreria.crecer.app.android.R
import listeners.DocsListener
import java.io.File

class DocsAdapter(private val context: Context) : RecyclerView.Adapter<DocsAdapter.DocsViewHolder>(){
    /**
     * While this is null, getItemCount reports zero rows.
     */
    @JvmField var items : List<SelectFile>? = null
    @JvmField var listener : DocsListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = DataBindingUtil.inflate<DualButtonBinding>(
                inflater,
                R.layout.item_docs,
                parent,
                false
        )
        return DocsViewHolder(binder)
    }

    override fun onBindViewHolder(holder: DocsViewHolder, position: Int) {
        items?.let {
            // A null entry leaves the recycled row as it was.
            val item = it[position] ?: return@let
            val binding = holder.binding

            // file must hold at least one path, and two for a DUI row, or indexing it throws.
            binding?.leftIcon?.visibility = if (item.file[0].isNotEmpty()) View.VISIBLE else View.GONE
            binding?.cancelButton?.visibility= if (item.file[0].isNotEmpty()) View.VISIBLE else View.GONE
            binding?.leftButton?.visibility = if (item.file[0].isEmpty()) View.VISIBLE else View.GONE
            binding?.subtitleView?.visibility = if (item.file[0].isEmpty()) View.VISIBLE else View.GONE


            // A null Uri clears the image, so a recycled row does not keep another item's
            // thumbnail.
            val uriFile1 = if(item.file[0].isNotEmpty()) Uri.fromFile(File(item.file[0])) else null
            binding?.leftIcon?.setImageURI(uriFile1)

            when {
                item.name.equals("DUI", ignoreCase = true) -> {
                    // The fotos and foto strings take the item name as their format argument.
                    binding?.secondaryText = String.format(context.getString(R.string.fotos), item.name)
                    binding?.primaryText = context.getString(R.string.tomar_foto_1)
                    binding?.rightIcon?.visibility= if (item.file[1].isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.confirmButton?.visibility = if (item.file[1].isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.rightButton?.visibility = if (item.file[1].isEmpty()) View.VISIBLE else View.GONE

                    val uriFile2 = if (item.file[1].isNotEmpty()) Uri.fromFile(File(item.file[1])) else null
                    binding?.rightIcon?.setImageURI(uriFile2)
                    // The last argument tells ItemClickListener which control was tapped: 0 confirm
                    // and 1 right button (the second photo), 2 left button and 3 cancel (the first).
                    binding?.confirmButton?.setOnClickListener(ItemClickListener(this, holder, item, 0))
                    binding?.rightButton?.setOnClickListener(ItemClickListener(this, holder, item, 1))
                }
                else -> {
                    binding?.secondaryText = String.format(context.getString(R.string.foto), item.name)
                    binding?.primaryText = context.getString(R.string.take_a_picture)
                    // Every right-side control is hidden here because a recycled row may have come
                    // from a DUI item.
                    binding?.rightIcon?.visibility = View.GONE
                    binding?.confirmButton?.visibility = View.GONE
                    binding?.rightButton?.visibility = View.GONE
                }
            }
            // Left button and cancel are wired on every row, DUI or not.
            binding?.leftButton?.setOnClickListener(ItemClickListener(this, holder, item, 2))
            binding?.cancelButton?.setOnClickListener(ItemClickListener(this, holder, item, 3))
            binding?.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class DocsViewHolder(val binding: DualButtonBinding) : RecyclerView.ViewHolder(binding.root)

}
