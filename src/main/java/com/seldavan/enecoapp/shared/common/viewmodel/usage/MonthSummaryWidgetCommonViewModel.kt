package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

/**
 * Like the all-usages widget, null means there is nothing to show (no budget or cost).
 */
interface MonthSummaryWidgetCommonViewModel {
    val output: CFlow<MonthSummaryWidgetViewModelOutput?>
}
