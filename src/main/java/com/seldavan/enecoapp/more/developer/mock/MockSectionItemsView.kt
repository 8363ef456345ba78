/*
 * Builds the rows of one mock settings section, stacked vertically: a MockItemSelectorView for
 * each item, followed by a MockSliderView for each slider. The owner sets appModel and
 * changeListener first, because update copies both into every child it creates. Setting them later
 * leaves existing children on the old values.
 */
package com.seldavan.enecoapp.more.developer.mock

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

class MockSectionItemsView : LinearLayout {

    var appModel: AppModel? = null
    var changeListener: (MockConfig) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        orientation = VERTICAL
        inflate(R.layout.view_mock_item_sections)
    }

    internal fun update(section: MockDetailViewModel.Section) {
        // Clearing first lets update run again for a section without duplicating rows.
        removeAllViews()
        section.items.map {
            val view = MockItemSelectorView(context)
            view.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // All children share the same AppModel reference, so a change made through one child
            // is seen by the others.
            view.appModel = appModel
            view.changeListener = changeListener
            view.update(it)
            view
        }.forEach { addView(it) }

        // Sliders are added after all items, so selectors always appear above sliders.
        section.sliders.map {
            val view = MockSliderView(context)
            view.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            view.appModel = appModel
            view.changeListener = changeListener
            view.update(it)
            view
        }.forEach {
            addView(it)
        }
    }
}
