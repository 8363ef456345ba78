/*
 * Renders the loadable chart data as one lazy list item. It hands LoadableContent the loadable and
 * a content lambda that draws the chart section for the loaded ChartData.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

/**
 * Lazy list item showing the loadable chart data of the overview.
 */
internal class LoadableOverviewLambda(
    private val loadable: Loadable<TeldeLixOverviewViewModel.Output.Overview.ChartData, TeldeLixOverviewViewModel.Event>,
    private val overviewOutput: TeldeLixOverviewViewModel.Output.OverviewOutput,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // A new ChartDataContentLambda is built inside the content lambda from the captured
        // overview output and is invoked with the loaded value.
        LoadableContent(
            loadable = this.loadable,
            content = { ChartDataContentLambda(this.overviewOutput)(it) },
        )
    }
}
