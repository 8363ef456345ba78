package com.seldavan.enecoapp.common.recyclerview.decorators

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

/**
 * Inserts space above each item that matches [spec].
 */

class TopSpaceItemDecorator(
        private val topSpace: Int = 0,
        private val spec: DecoratorSpec = DecoratorSpec.ALL_ITEMS
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        // The total passed is the adapter's item count, not the number of attached child views.
        if (spec.matches(itemPosition, parent.adapter?.itemCount ?: 0))
            outRect.top = topSpace
    }

}
