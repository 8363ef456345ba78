/*
 * Scrollable list of mock settings sections. update clears the rows container and adds one
 * SectionView for each section of the given MockViewModel, each full width and separated by a top
 * margin.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewMockSectionsBinding
import com.seldavan.enecoapp.shared.common.mock.MockViewModel

class MockSectionsView : NestedScrollView {

    private val binding = ViewMockSectionsBinding.inflate(context.layoutInflater, this)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun update(mockViewModel: MockViewModel) {
        // Clearing first makes repeated update calls replace the rows instead of appending to
        // them.
        binding.mockSettingsRows.removeAllViews()
        mockViewModel.sections.map {
            val row = SectionView(context)
            row.update(it)
            row.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                // The margin of 16 is converted with toDip using the row's context and is applied
                // to every section, the first one included.
                topMargin = 16f.toDip(row.context)
            }
            row
        }.forEach {
            binding.mockSettingsRows.addView(it)
        }
    }
}
