/*
 * Top level of the express-service tree: each ParentModel row shows its data through
 * ChildContentBinding and, when it has childs, a nested list run by ExpressChildAdapter, which
 * handles the deeper levels. The item's visible flag controls whether that list is shown and how
 * the badge turns, and ActionClickListener handles taps on the container.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChildContentBinding
import com.renreria.crecer.app.android.R
import menu.ParentModel
import views.listeners.ExpandListener

class ExpressServiceAdapter(private val mContext: Context) : RecyclerView.Adapter<ExpressServiceAdapter.ExpressServiceViewHolder>() {
    @JvmField var items : ArrayList<ParentModel>? = null
    /**
     * Passed down to every nested ExpressChildAdapter created in onBindViewHolder.
     */
    @JvmField var listener: ExpandListener? = null
    /**
     * Overwritten on each bind of a row with children, so it refers only to the adapter of the row
     * bound last.
     */
    private var childAdapter : ExpressChildAdapter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = DataBindingUtil.inflate<ChildContentBinding>(
            inflater,
            R.layout.item_servicio_express,
            parent,
            false
        )
        return ExpressServiceViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ExpressServiceViewHolder, position: Int) {
        items?.let { items ->
            val item = items[position] ?: return@let
            holder.binding.child = item
            val list = holder.binding.list
            list.visibility = if (item.visible) View.VISIBLE else View.GONE
            holder.binding.badge.rotation = if (list.visibility == View.VISIBLE) 180f else 0f
            holder.binding.container.setOnClickListener (ActionClickListener(item, holder, this))

            if (item.childs != null && item.childs!!.size > 0) {
                childAdapter = ExpressChildAdapter(mContext,item.childs!!,listener)
                childAdapter?.let {
                    list.setHasFixedSize(true)
                    list.layoutManager = LinearLayoutManager(mContext)
                    list.adapter = it
                }
            } else {
                // Rows without childs get a null adapter, so a recycled view drops its old nested
                // list.
                list.adapter = null
            }
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class ExpressServiceViewHolder(@JvmField val binding: ChildContentBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Zero, the same value that RecyclerView's default getItemViewType returns.
             */
            const val DEFAULT_TYPE = 0
        }
    }
}
