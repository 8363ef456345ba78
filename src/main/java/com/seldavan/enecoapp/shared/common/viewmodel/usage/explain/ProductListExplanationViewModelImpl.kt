/*
 * Builds the info screen that explains the month summary's product list. Each emission of the
 * month summary container is mapped to an Output, using actual or stale data. The summary's
 * product list title serves as both the screen title and the navigation bar title, and falls back
 * to an empty string. The sections come from MonthSummarySectionsFunction once a summary is
 * present.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Info screen that explains the product list of the month summary.
 */
class ProductListExplanationViewModelImpl(model: AppModel) : InfoScreenViewModel() {
    /**
     * Same refreshable month summary fetch as the budget screen, so data and refresh behaviour
     * match between the two screens.
     */
    private val _monthSummary: Flow<CommonDataContainer<MonthSummary?>> =
        createRefreshableFetchFlow(model.usage::fetchMonthSummaryFlow)

    /**
     * One Output is produced per container emission; there is no distinctUntilChanged here, so a
     * repeated equal container is passed on again.
     */
    override val output: FlowAdapter<Output> =
        _monthSummary
            .map { monthSummaryContainer ->
                val monthSummary = monthSummaryContainer.actualOrStaleData

                // The navigation bar gets the same title fallback as the Output, together with a
                // close action.
                val navigationBarDefinition =
                    NavigationBarDefinition<Event>(
                        title = monthSummary?.monthSummaryUsageProductListInfoTitle ?: "",
                        showCloseAction = true,
                    )

                // The arguments are positional: title, loadable sections, then the navigation bar;
                // a null summary inside loaded data yields null section content instead of calling
                // MonthSummarySectionsFunction.
                Output(
                    monthSummary?.monthSummaryUsageProductListInfoTitle ?: "",
                    monthSummaryContainer.asLoadable(InfoScreenHelper.createLoadingSections()) { summary ->
                        summary?.let(MonthSummarySectionsFunction)
                    },
                    navigationBarDefinition,
                )
            }.wrap(viewModelScope)
}
