package com.seldavan.enecoapp.common.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

/**
 * RecyclerView that builds its own adapter from a list of [RecyclerItem]s and a builder of
 * [ItemView]s per view type, with item clicks, drag handles and loading at either end.
 */
open class BetterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * A view that shows one item of the list.
     */
    interface ItemView<T : RecyclerItem> {
        fun update(item: T, position: Int?)

        val dragConfig: DragAndDropConfig
            get() = DragAndDropConfig()

        /**
         * The view that starts a drag when touched; null when the item cannot be dragged that way.
         */
        val dragHandle: View?
            get() = null

        fun onDetached() {}
    }

    interface OnItemClickListener {
        fun onItemClicked(item: RecyclerItem, view: View)
    }

    /**
     * Told when the list is scrolled to its last or its first item.
     */
    interface OnEndlessScrolling {
        fun onLoadEnd()
        fun onLoadStart()
    }

    var orientation: Int = VERTICAL
        set(value) {
            field = value
            (layoutManager as? LinearLayoutManager)?.orientation = value
        }

    var disableVerticalScrolling: Boolean = false

    private var onItemClickListener: OnItemClickListener? = null
    private var onEndlessScrolling: OnEndlessScrolling? = null
    // set once an end has asked for more items, until they are added
    private var endReached = false
    private var startReached = false
    private var dragListener: DragListener? = null

    val betterAdapter: BetterRecyclerAdapter?
        get() = adapter as? BetterRecyclerAdapter

    init {
        layoutManager = object : LinearLayoutManager(context, orientation, false) {
            override fun canScrollVertically(): Boolean =
                !disableVerticalScrolling && super.canScrollVertically()
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val listener = onEndlessScrolling ?: return
                val forward = if (orientation == HORIZONTAL) dx else dy
                if (forward > 0 && !canScroll(1) && !endReached) {
                    endReached = true
                    listener.onLoadEnd()
                }
                if (forward < 0 && !canScroll(-1) && !startReached) {
                    startReached = true
                    listener.onLoadStart()
                }
            }
        })
    }

    private fun canScroll(direction: Int): Boolean =
        if (orientation == HORIZONTAL) canScrollHorizontally(direction) else canScrollVertically(direction)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
        betterAdapter?.onItemClickListener = listener
    }

    fun setOnEndlessScrollingListener(listener: OnEndlessScrolling) {
        onEndlessScrolling = listener
    }

    fun setDragListener(listener: DragListener) {
        dragListener = listener
        betterAdapter?.dragListener = listener
    }

    /**
     * Shows [items], each in a view made by [builder], whatever the item's view type.
     */
    fun <T : RecyclerItem> setItems(items: List<T>, builder: () -> View) {
        showItems(items.toMutableList(), null, builder)
    }

    /**
     * Shows the items of the pair, each in a view made by the builder of the map registered for
     * the item's view type.
     */
    fun setItemsAndBuilder(itemsAndBuilder: Pair<MutableList<out RecyclerItem>, Map<Int, () -> View>>) {
        showItems(itemsAndBuilder.first, itemsAndBuilder.second, null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun showItems(items: MutableList<out RecyclerItem>, builders: Map<Int, () -> View>?, builder: (() -> View)?) {
        val betterAdapter = BetterRecyclerAdapter(items as MutableList<RecyclerItem>, builders, builder)
        betterAdapter.onItemClickListener = onItemClickListener
        betterAdapter.dragListener = dragListener
        adapter = betterAdapter
    }

    /**
     * Appends [items] to the shown ones and runs [onAdded] once they are laid out.
     */
    fun addNextItems(items: List<RecyclerItem>, onAdded: () -> Unit = {}) {
        val betterAdapter = betterAdapter ?: return
        val start = betterAdapter.items.size
        betterAdapter.items.addAll(items)
        betterAdapter.notifyItemRangeInserted(start, items.size)
        endReached = false
        post(onAdded)
    }

    /**
     * Puts [items] before the shown ones and runs [onAdded] once they are laid out.
     */
    fun addPreviousItems(items: List<RecyclerItem>, onAdded: () -> Unit = {}) {
        val betterAdapter = betterAdapter ?: return
        betterAdapter.items.addAll(0, items)
        betterAdapter.notifyItemRangeInserted(0, items.size)
        startReached = false
        post(onAdded)
    }

    /**
     * Lets both ends ask for more items again.
     */
    fun resetScrollOffsets() {
        endReached = false
        startReached = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    class BetterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class BetterRecyclerAdapter(
        val items: MutableList<RecyclerItem>,
        private val builders: Map<Int, () -> View>?,
        private val builder: (() -> View)?
    ) : RecyclerView.Adapter<BetterViewHolder>() {

        var onItemClickListener: OnItemClickListener? = null
        var dragListener: DragListener? = null
        private var orientation = RecyclerView.VERTICAL

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = items[position].type

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            orientation = (recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetterViewHolder {
            val make = builders?.get(viewType) ?: builder
                ?: throw IllegalStateException("No item view builder for view type $viewType")
            val view = make()
            if (view.layoutParams == null) {
                view.layoutParams = if (orientation == RecyclerView.HORIZONTAL) {
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT)
                } else {
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }
            }
            return BetterViewHolder(view)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: BetterViewHolder, position: Int) {
            val item = items[position]
            val itemView = holder.itemView
            (itemView as? ItemView<RecyclerItem>)?.let { view ->
                view.update(item, position)
                view.dragHandle?.setOnTouchListener(BetterRecyclerTouchListener(0, this, holder))
            }
            onItemClickListener?.let { listener ->
                itemView.setOnClickListener { v -> onItemViewClicked(listener, item, holder, v) }
            }
        }

        override fun onViewRecycled(holder: BetterViewHolder) {
            (holder.itemView as? ItemView<*>)?.onDetached()
        }

        fun indexOfItem(item: RecyclerItem): Int = items.indexOf(item)

        fun updateItem(index: Int, item: RecyclerItem) {
            items[index] = item
            notifyItemChanged(index)
        }

        fun addItem(item: RecyclerItem, index: Int) {
            items.add(index, item)
            notifyItemInserted(index)
        }

        fun removeItem(item: RecyclerItem) {
            val index = items.indexOf(item)
            if (index >= 0) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }

        fun onMoved(fromPosition: Int, toPosition: Int) {
            items.add(toPosition, items.removeAt(fromPosition))
            notifyItemMoved(fromPosition, toPosition)
        }

        companion object {
            /**
             * A press on an item's drag handle starts dragging that item.
             */
            @JvmStatic
            fun handleItemTouch(adapter: BetterRecyclerAdapter, holder: BetterViewHolder, view: View, event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    adapter.dragListener?.onStartDrag(holder)
                }
                return false
            }

            @JvmStatic
            fun onItemViewClicked(listener: OnItemClickListener, item: RecyclerItem, holder: BetterViewHolder, view: View) {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(item, view)
                }
            }
        }
    }
}

/**
 * How an item may be dragged: by a long press, by a swipe.
 */
data class DragAndDropConfig(
    val longPressDragEnabled: Boolean = false,
    val swipeDragEnabled: Boolean = false
)

/**
 * Starts dragging a list item with the given touch helper.
 */
class DragListener(private val itemTouchHelper: androidx.recyclerview.widget.ItemTouchHelper) {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }
}
