/*
 * Shows a vertical list with one CategoryView row per breakdown entry. The list is rebuilt each
 * time the breakdowns property is given a non-null value. Each row gets the shared symbol currency
 * formatter, fixed padding and the click listener held at that moment. A listener assigned after
 * the data only reaches rows built on a later assignment.
 */
package com.seldavan.enecoapp.breakdown.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBreakdownCategoryListBinding
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry

class BreakdownCategoryList constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    private val binding = ViewBreakdownCategoryListBinding.inflate(context.layoutInflater, this)
    /**
     * Top and bottom row padding are converted to pixels once, at construction, and reused on
     * every render.
     */
    private val itemPadding = convertToPixels(8f)
    private val itemPaddingBottom = convertToPixels(16f)

    /**
     * Defaults to a no-op so rows can always invoke it without a null check.
     */
    var onBreakdownClickListener: (BreakdownEntry) -> Unit = ::ignoreBreakdownClick

    init {
        setOrientation(LinearLayout.VERTICAL)
    }

    private fun ignoreBreakdownClick(breakdownEntry: BreakdownEntry) {

    }

    private fun render(breakdowns: BreakdownEntries) {
        // Clears every child, including anything the binding inflated into this layout, so
        // repeated renders don't stack rows.
        removeAllViews()

        breakdowns.breakdowns.forEach {
            CategoryView(context, currencyAmountFormatter = CurrencyAmountFormatter.currencyFormatterSymbols, onBreakdownClickListener = onBreakdownClickListener).also { categoryView ->
                categoryView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                categoryView.setPadding(0, itemPadding, 0, itemPaddingBottom)
                categoryView.update(it)
                addView(categoryView)
            }
        }
    }

    var breakdowns: BreakdownEntries? = null
        set(value) {
            // Assigning null stores it but leaves the rows already shown in place.
            field = value
            value?.also {
                render(it)
            }
        }
}
