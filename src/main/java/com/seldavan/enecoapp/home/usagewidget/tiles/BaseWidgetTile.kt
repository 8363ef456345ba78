/*
 * Base for home-screen widget tiles in a reorderable list, where each subclass declares which
 * overlay actions it supports and that set decides both dragging and what the top overlay offers.
 * A subclass calls addOverlay while it is being built, which creates the overlay hidden and stacks
 * it on the container. Later calls to update(item, position) hand the item to the overlay and show
 * or hide it from item.overlayVisible. Until addOverlay has run, dragHandle returns null and
 * update leaves the overlay untouched. update(selected) swaps the card background while the tile
 * is being dragged.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.recyclerview.DragAndDropConfig
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem

abstract class BaseWidgetTile(context: Context, attrs: AttributeSet? = null, private val onRemoveClickListener: ((DynamicWidgetItem) -> Unit)? = null) :
    RelativeLayout(context, attrs), BetterRecyclerView.ItemView<DynamicWidgetItem> {

    /**
     * Long-press and swipe dragging both follow the MOVE flag, so a tile without MOVE can be
     * dragged neither way; the set is read again on every access.
     */
    override val dragConfig: DragAndDropConfig
        get() {
            val types = overlayTypes()
            return DragAndDropConfig(
                longPressDragEnabled = types.contains(OverlayType.MOVE),
                swipeDragEnabled = types.contains(OverlayType.MOVE)
            )
        }

    override val dragHandle: View?
        get() = widgetTopOverlay?.dragHandle

    private var widgetTopOverlay: WidgetTopOverlay? = null

    /**
     * The overlay is added at index childCount so it draws above every view already in the
     * container, and it stays GONE until update sees overlayVisible set.
     */
    fun addOverlay(container: RelativeLayout) {
        WidgetTopOverlay(context).let {
            val height = it.resources.getDimensionPixelSize(R.dimen.widget_top_overlay_height)
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).also { params ->
                params.marginStart = 8f.toDip(it.context)
                params.marginEnd = 8f.toDip(it.context)
            }.run { it.layoutParams = this }
            it.setVisibility(View.GONE)
            widgetTopOverlay = it
            it.onRemoveClicked = onRemoveClickListener
        }

        widgetTopOverlay?.let { container.addView(it, container.childCount) }
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
        widgetTopOverlay?.dynamicWidgetItem = item
        widgetTopOverlay?.visibility = if (item.overlayVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        widgetTopOverlay?.types = overlayTypes()
    }

    abstract fun overlayTypes(): Set<OverlayType>

    open fun update(selected: Boolean) {
        // If the subclass layout has no view with this id, the call finds nothing and the
        // background is left unchanged.
        findViewById<View>(R.id.homeWidgetCard)?.background = if (selected) {
            getDrawable(R.drawable.card_homewidget_drag)
        } else {
            getDrawable(R.drawable.selector_card_homewidget)
        }
    }

    override fun onDetached() {
        super.onDetached()
    }
}
