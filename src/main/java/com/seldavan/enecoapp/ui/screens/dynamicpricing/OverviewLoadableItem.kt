/*
 * Connects a loadable chart data value to the chart section: LoadableContent takes the loadable,
 * and each time it supplies chart data, a new OverviewChartContent built from the held overview is
 * invoked with that data.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

class OverviewLoadableItem(
    val loadable: Loadable<TeldeLixUsageViewModel.Output.Overview.ChartData, TeldeLixUsageViewModel.Event>,
    val overview: TeldeLixUsageViewModel.Output.Overview
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LoadableContent(
        loadable = loadable,
        content = { OverviewChartContent(overview)(it) }
        )
    }
}
