/*
 * Shared frame for preview tiles. It inflates a base binding into itself, sets equal padding on
 * all sides and serves as a BetterRecyclerView item view. Subclasses put their own views into
 * binding.content from their init blocks. This works because the superclass's property and init
 * code runs first, so binding already exists by then. Each subclass must also implement update.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewPreviewWidgetBaseBinding

abstract class BasePreviewWidget(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs),
    BetterRecyclerView.ItemView<DynamicWidgetItem> {

    /**
     * Passing true attaches the frame to this layout directly, so subclasses add only to
     * binding.content, never to this.
     */
    val binding: ViewPreviewWidgetBaseBinding =
        ViewPreviewWidgetBaseBinding.inflate(context.layoutInflater, this, true)

    abstract override fun update(item: DynamicWidgetItem, position: Int?)

    init {
        // The same value, 4 passed through convertToPixels, is used for all four sides.
        val padding = convertToPixels(4f)
        setPadding(padding, padding, padding, padding)
    }
}
