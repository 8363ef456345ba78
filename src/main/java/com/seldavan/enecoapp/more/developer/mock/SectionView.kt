/*
 * Vertical block that shows one mock section as a header followed by one fixed-height navigation
 * row per item. update clears the old rows before adding new ones, so it can be called again with
 * fresh data without duplicating rows.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMockSectionBinding
import com.seldavan.enecoapp.shared.common.mock.MockViewModel

class SectionView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding = ViewMockSectionBinding.inflate(context.layoutInflater, this)

    init {
        orientation = VERTICAL
    }

    fun update(section: MockViewModel.Section) {
        binding.header.text = section.header
        binding.items.removeAllViews()
        // Rows take the full width and a height from the mock_config_item_row_height dimension; an
        // empty item list leaves just the header.
        section.items.map { item ->
            MockItemNavigationView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.mock_config_item_row_height))
                update(item)
            }
        }.forEach { row -> binding.items.addView(row) }
    }
}
