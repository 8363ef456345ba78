package com.seldavan.enecoapp.common.extensions.domain

import android.content.Context
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.views.charts.pie.PieChartDataItem
import com.seldavan.enecoapp.shared.common.domain.breakdown.icon
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry

/**
 * Transforms a [BreakdownEntry] into a [PieChartDataItem].
 *
 * @param context The current [Context].
 * @param color The color used for the pie chart item.
 * @param selected Whether the pie chart item is selected.
 */
fun BreakdownEntry.createPieChartDataItem(
    context: Context,
    color: Int,
    selected: Boolean = false
) =
    PieChartDataItem(
        percentage.toDouble(),
        context.getString(breakdownCategoryType.stringResource()),
        breakdownCategoryType.icon.drawable(context),
        selected,
        false,
        color,
        this
    )
