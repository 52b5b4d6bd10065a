/*
 * Renders one level of a collapsible tree of ChildModel rows. A row with a non-empty childs list
 * gets its own nested RecyclerView, run by a new ExpressChildAdapter over those childs that shares
 * this context and expand listener, so the tree can go to any depth. The item's visible flag
 * decides whether the nested list shows, and the badge turns to match; ActionClickListener handles
 * taps on the row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ValuesListBinding
import com.renreria.crecer.app.android.R
import menu.ChildModel
import views.listeners.ExpandListener

class ExpressChildAdapter(
    private val mContext: Context,
    private val items: ArrayList<ChildModel>?,
    @JvmField val listener: ExpandListener?
) :
    RecyclerView.Adapter<ExpressChildAdapter.ExpressChildViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressChildViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = DataBindingUtil.inflate<ValuesListBinding>(
            inflater,
            R.layout.item_servicio_express_child,
            parent,
            false
        )
        return ExpressChildViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ExpressChildViewHolder, position: Int) {
        // A null list yields no rows, since getItemCount then returns 0.
        if (items != null) {
            // null entries are left unbound
            val item = items[position] ?: return
            holder.binding.item = item
            // binding variable 4 of the layout takes the expand listener
            holder.binding.setVariable(4, listener)
            val list = holder.binding.list
            list.visibility = if (item.visible) View.VISIBLE else View.GONE
            // The badge sits at 180 degrees while the nested list is shown and at 0 while it is
            // hidden.
            holder.binding.badge.rotation = if (list.visibility == View.VISIBLE) 180f else 0f
            holder.binding.root.setOnClickListener(ActionClickListener(item, holder, this))
            if (item.childs != null && item.childs!!.size > 0) {
                // A new child adapter is made on every bind, so the nested rows follow the item's
                // current childs list.
                val adapter = ExpressChildAdapter(mContext,item.childs!!,listener)
                list.setHasFixedSize(true)
                list.layoutManager = LinearLayoutManager(mContext)
                list.adapter = adapter
            } else {
                // Clearing the adapter keeps a recycled row from showing another item's children.
                list.adapter = null
            }
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {

        return items?.size ?: 0
    }

    companion object {
        @JvmStatic
        fun updateVisibility(view: AppCompatImageView, list: ArrayList<ChildModel>?) {
            if (list == null)
                view.visibility = View.GONE
            else
                view.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    class ExpressChildViewHolder(@JvmField val binding: ValuesListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
