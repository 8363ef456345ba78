/*
 * A rounded, tappable header that shows the current breakdown category and opens a popup menu to
 * choose another. Assigning categories installs the click listener that builds the menu. Picking
 * an item sets selectedCategory, which rewrites the title, and then calls onCategorySelected.
 * Until categories is assigned, tapping does nothing.
 */
package com.seldavan.enecoapp.breakdown.advice

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.views.BasicPopupMenu
import com.seldavan.enecoapp.databinding.ViewBreakdownAdviceCategorySelectorBinding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.util.drawables.DrawableBuilders

class CategorySelectorView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    var selectedCategory: BreakdownCategoryType? = null
        set(value) {
            field = value
            // Null leaves the current title unchanged.
            value?.let {
                updateTitle(it)
            }
        }
    private val binding = ViewBreakdownAdviceCategorySelectorBinding.inflate(context.layoutInflater, this)

    /**
     * Holds a colour resource id, not a colour. The setter does not run for this default, so no
     * background is drawn until a value is assigned.
     */
    var selectorBackground: Int = R.color.seldavan_paars_e
        set(value) {
            field = value
            background = DrawableBuilders.drawable(getColor(value)) {
                allCorners(14f.toDip(context))
            }
        }

    var categories: List<BreakdownCategoryType> = listOf()
        set(value) {
            field = value
            // Each assignment replaces the listener. The lambda reads categories when tapped, so
            // the menu shows the latest list.
            setOnClickListener {
                val menu = BasicPopupMenu(
                    basicMenuItems = categories,
                    textResource = {
                        it.stringResource()
                    }
                )
                // The title is updated before the callback runs.
                menu.onMenuItemClicked = {
                    selectedCategory = it
                    onCategorySelected(it)
                }
                menu.show(this)
            }
        }

    /**
     * Empty by default, so a pick only changes the title until the owner assigns a handler.
     */
    var onCategorySelected: (BreakdownCategoryType) -> Unit = { }

    private fun updateTitle(category: BreakdownCategoryType) {
        binding.title.text = getString(category.stringResource())
    }
}
