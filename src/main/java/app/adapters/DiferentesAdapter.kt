/*
 * Shows label and value pairs from ItemDiferentes, one row per item, in the item_datos_editados
 * layout through TwoTextBinding. The caller fills or replaces items, and rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes

class DiferentesAdapter(): RecyclerView.Adapter<DiferentesAdapter.DiferentesViewHolder>() {
    /**
     * Public and mutable; this class never notifies itself, so the caller must notify the adapter
     * after changing the list.
     */
    var items = arrayListOf<ItemDiferentes>()
    override fun onBindViewHolder(holder: DiferentesViewHolder, position: Int) {
        val item = items[position]
        holder.binding.secondText = item.title
        holder.binding.firstText = item.value
        // Applies the texts now rather than on the next frame, so a recycled row is not drawn with
        // old values.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiferentesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = DataBindingUtil.inflate<TwoTextBinding>(
            inflater,
            R.layout.item_datos_editados,
            parent,
            false
        )
        return DiferentesViewHolder(binder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DiferentesViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)
}
