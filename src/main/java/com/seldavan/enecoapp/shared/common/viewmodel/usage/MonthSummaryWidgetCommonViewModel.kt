package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

/**
 * Unlike the all-usages widget, this output is never null.
 */
interface MonthSummaryWidgetCommonViewModel {
    val output: CFlow<MonthSummaryWidgetViewModelOutput>
}
