/*
 * Recycler item view for a divider item. It inflates its bar layout, fixes its own size to the
 * separator width and the parent's full height, and hands each bound item to the inflated
 * verticalGraphBar for drawing.
 */
package com.seldavan.enecoapp.common.views.charts.regular.separator

import android.content.Context
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.databinding.ViewGraphVerticalSeparatorBarBinding

class GraphVerticalSeparatorView(context: Context)
    : RelativeLayout(context), BetterRecyclerView.ItemView<GraphRecyclerItem> {

    private val binding = ViewGraphVerticalSeparatorBarBinding
        .inflate(context.layoutInflater, this, true)

    init {
        // Width comes from the same dimension LabelPositionCalculator uses as its divider width.
        layoutParams = LayoutParams(
            resources.getDimensionPixelSize(R.dimen.usage_vertical_separator_width),
            LayoutParams.MATCH_PARENT
        )
    }
    /**
     * The position argument is not used.
     */
    override fun update(item: GraphRecyclerItem, position: Int?) {
        binding.verticalGraphBar.item = item
    }
}
