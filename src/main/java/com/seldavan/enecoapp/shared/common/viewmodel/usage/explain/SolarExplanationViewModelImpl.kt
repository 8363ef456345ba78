/*
 * Builds the solar explanation info screen by joining a month-summary fetch flow with the first
 * BREAKDOWN mandate from the mandate repository. Whenever either source emits, combine passes the
 * latest value of both to SolarExplainScreenBuilder, which yields the screen Output. Equal
 * consecutive outputs are dropped before the flow is wrapped in the view model's scope for the UI.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

internal class SolarExplanationViewModelImpl(
    model: AppModel
) : InfoScreenViewModel() {

    /**
     * Flow of the usage month summary, whose elements are CommonDataContainer<MonthSummary>, the
     * first argument type the combine transform is cast to.
     */
    private val _monthSummary = createRefreshableFetchFlow(
        data = model.usage::fetchMonthSummaryFlow
    )

    // First mandate of type BREAKDOWN, or null when there is none or no data yet
    private val _breakdownMandateFlow: Flow<Mandate?> = model.mandate.getMandates(forceRefresh = false)
        .map { value ->
            value.actualOrStaleData?.find { mandate ->
                mandate.mandateType == Mandate.MandateType.BREAKDOWN
            }
        }

    /**
     * combine emits nothing until both flows have emitted once, then recomputes on every later
     * emission of either one.
     */
    private val _output: Flow<Output> = combine(
        _monthSummary,
        _breakdownMandateFlow,
        // The builder is a compiled suspend lambda of arity 3 (two values and the continuation).
        @Suppress("UNCHECKED_CAST")
        (SolarExplainScreenBuilder(3, null) as suspend (CommonDataContainer<MonthSummary>, Mandate?) -> Output)
    )

    /**
     * distinctUntilChanged skips an Output equal to the previous one, for example when a refresh
     * returns the same summary and mandate.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged()
        .wrap(viewModelScope)
}
