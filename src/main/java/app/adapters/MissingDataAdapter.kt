/*
 * Lists plain strings, one per row, in the item_dato_faltante layout through SingleTextBinding.
 * The caller assigns items, and a null list means no rows.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding
import com.renreria.crecer.app.android.R

class MissingDataAdapter : RecyclerView.Adapter<MissingDataAdapter.MissingDataViewHolder>() {
    /**
     * Assigning this does not refresh the view; the caller must notify the adapter.
     */
    var items: List<String>? = null
    override fun onBindViewHolder(holder: MissingDataViewHolder, position: Int) {
        items?.let { items ->
            val item = items[position] ?: return@let
            holder.binding.text = item
            // Applies the text now, so the row is measured with it.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissingDataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = DataBindingUtil.inflate<SingleTextBinding>(
            inflater,
            R.layout.item_dato_faltante,
            parent,
            false
        )
        return MissingDataViewHolder(binder)
    }

    override fun getItemCount(): Int {
        // The row count stays zero while items is null.
        return items?.size ?: 0
    }

    class MissingDataViewHolder(val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root)

}
