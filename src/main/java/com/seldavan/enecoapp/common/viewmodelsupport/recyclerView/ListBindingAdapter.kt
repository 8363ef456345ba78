package com.seldavan.enecoapp.common.viewmodelsupport.recyclerView

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.common.extensions.getLayoutInflater

/**
 * Binds a list of viewModel objects to the data variable. Set the items that should
 * be bound using the updateItems method
 */
class ListBindingAdapter(items: List<Any>, @LayoutRes layoutId: Int) :
    RecyclerView.Adapter<ListBindingAdapter.Viewholder>() {
    /**
     * Items given to the constructor; replaced when updateItems is called.
     */
    private var items: List<Any> = items
    /**
     * Layout given to the constructor; replaced when updateItems is called.
     */
    private var layoutId = layoutId

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(
        items: List<Any>, @LayoutRes layoutId: Int
    ) {
        // List equality compares elements, so passing an equal list with the same layout skips the
        // full rebind.
        if (this.items != items || this.layoutId != layoutId) {
            this.items = items
            this.layoutId = layoutId
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Generated binding variable id of the bound item
        holder.binding.setVariable(4, items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Viewholder {
        val context = parent.context
        // Every row inflates the same layout, so all items share one view type.
        val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            context.getLayoutInflater(),
            layoutId,
            parent,
            false
        )
        return Viewholder(binding)
    }

    class Viewholder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
