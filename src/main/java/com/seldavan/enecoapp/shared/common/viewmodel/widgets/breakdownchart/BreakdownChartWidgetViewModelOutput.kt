/*
 * Holds the breakdown chart widget's state as one of two cases: only a text when no chart is
 * available, or a title, a total cost, totals, dated entries and a maximum amount.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.breakdownchart

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

sealed class BreakdownChartWidgetViewModelOutput {
    data class NotAvailable(val text: String) : BreakdownChartWidgetViewModelOutput()
    data class Available(
        val title: String,
        val totalCost: String,
        val totals: List<Item>,
        val data: List<Entry>,
        val maxAmount: CurrencyAmount
    ) : BreakdownChartWidgetViewModelOutput() {
        /**
         * Each entry groups the items listed for one date under its own id.
         */
        data class Entry(val id: String, val date: String, val items: List<Item>)
        /**
         * The same item shape is used both in the totals list and in every entry's items.
         */
        data class Item(
            val id: String,
            val color: SharedColor,
            val amount: CurrencyAmount,
            val icon: Image
        )
    }
}
