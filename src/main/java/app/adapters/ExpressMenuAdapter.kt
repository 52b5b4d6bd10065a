/*
 * Lists ExpressMenuItem summaries in the item_express_menu layout and routes a tap on a row's
 * container to a StatusClickHandler built with that item and this adapter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSummaryBinding
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.tools.setOnClick
import menu.ExpressMenuItem
import listeners.ActionListener

class ExpressMenuAdapter :
    RecyclerView.Adapter<ExpressMenuAdapter.ExpressMenuViewHolder>() {
    /**
     * Both fields are set by the caller after construction; while items is null the list shows no
     * rows.
     */
    @JvmField var items: ArrayList<ExpressMenuItem>? = null
    @JvmField var listener: ActionListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = DataBindingUtil.inflate<ItemSummaryBinding>(
            inflater,
            R.layout.item_express_menu,
            parent,
            false
        )
        return ExpressMenuViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ExpressMenuViewHolder, position: Int) {
        items?.let { items ->
            val item = items[position] ?: return@let
            holder.binding.summary = item
            // The handler receives this adapter, from which the listener field is reachable.
            holder.binding.container.setOnClick { StatusClickHandler(item, this).invoke(it) }
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class ExpressMenuViewHolder(val binding: ItemSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
