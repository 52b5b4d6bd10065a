/*
 * Shows menu options, each with a title and an icon, in the item_edicion_informacion layout. Each
 * bind gives the row a fresh ButtonClickHandler holding this adapter and the option.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBaseBinding
import app.laboral.dialogs.MenuOption
import com.renreria.crecer.app.android.R
import com.renreria.crecer.app.android.tools.setOnClick

/**
 * A tap runs the listener (the dialog's dismiss), then the tapped option's function, through
 * ButtonClickHandler.
 */
class EditInfoAdapter(private val items: List<MenuOption>, @JvmField val listener: (() -> Unit)) :
    RecyclerView.Adapter<EditInfoAdapter.EditInfoViewHolder>() {
    override fun onBindViewHolder(holder: EditInfoViewHolder, position: Int) {
        val item = items[position]
        holder.binding.text = item.title
        // Every option must have an icon; a null icon throws on bind because of the non-null
        // assertion.
        holder.binding.imageView.setImageResource(item.icon!!)
        // The handler gets this adapter, through which it reaches the listener, together with the
        // tapped option.
        holder.binding.rootLayout.setOnClick { ButtonClickHandler(this, item).invoke(it) }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = DataBindingUtil.inflate<ImageTextBaseBinding>(
                inflater,
                R.layout.item_edicion_informacion,
                parent,
                false
        )
        return EditInfoViewHolder(binder)
    }

    override fun getItemCount(): Int {
        // The list is fixed at construction, so the row count never changes.
        return items.size
    }

    class EditInfoViewHolder(val binding: ImageTextBaseBinding) :
            RecyclerView.ViewHolder(binding.root)
}
