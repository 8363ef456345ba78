/*
 * Supplies scrollable chart labels: each item whose data is a BreakdownEntry is labeled with its
 * dateFrom in a short month pattern.
 */
package com.seldavan.enecoapp.breakdown.category.breakdownchart

import android.content.Context
import android.graphics.Paint
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels.BaseLabelFunction
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry

internal open class BreakdownEntryLabelFunction(context: Context, textPaint: Paint? = null) : BaseLabelFunction(context, textPaint) {

    private val formatter = LocaleAwarePatternDateFormat("MMM", context)

    override fun getLabel(item: GraphRecyclerItem): String? {
        // Yields null when the item's data is not a BreakdownEntry or has no dateFrom.
        return (item.data as? BreakdownEntry)?.dateFrom?.let { formatter.format(it) }
    }
}
