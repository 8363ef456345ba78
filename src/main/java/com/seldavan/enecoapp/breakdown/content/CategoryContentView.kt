/*
 * Draws a plain content row with a title and body, and picks its background from the item's
 * content type. Because a view can be reused for another item, update sets the background in each
 * branch instead of keeping the one left by the previous item.
 */
package com.seldavan.enecoapp.breakdown.content

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewBreakdownCategoryContentItemBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.CategoryContentType

class CategoryContentView(context: Context) : RelativeLayout(context), BetterRecyclerView.ItemView<CategoryContentItem> {

    private val binding = ViewBreakdownCategoryContentItemBinding.inflate(context.layoutInflater, this)

    init {
        // Full width, with the height wrapping the title and body.
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun update(item: CategoryContentItem, position: Int?) {
        binding.title.text = item.categoryContentItem.title
        binding.body.text = item.categoryContentItem.body

        // SHADED rows get the panel colour, while REGULAR and any other type fall back to
        // transparent, which clears the shading from a reused view.
        when (CategoryContentType.create(item.categoryContentItem.type)) {
            CategoryContentType.REGULAR -> setBackgroundColor(getColor(android.R.color.transparent))
            CategoryContentType.SHADED -> setBackgroundColor(getColor(R.color.panel_bg))
            else -> setBackgroundColor(getColor(android.R.color.transparent))
        }
    }
}
