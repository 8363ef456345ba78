/*
 * Exposes a single nullable flow that holds the breakdown chart widget's state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.breakdownchart

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface BreakdownChartWidgetCommonViewModel {

    val output: CFlow<BreakdownChartWidgetViewModelOutput?>
}
