/*
 * Turns the month usage summary for one energy type into the title, icon and cost text of a usage
 * widget. The summary flow is requested once at construction. It skips loading emissions, and each
 * distinct summary is mapped either to an output or to null. The result is exposed as a wrapped
 * CFlow for platform callers.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.util.productType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

/**
 * The base view model is given Unit as its state, so the widget's data reaches callers only
 * through output.
 */
class UsageWidgetViewModelImpl(
    energyType: EnergyType?,
    appModel: AppModel,
    fetch: Boolean,
    scope: CoroutineScope
) : BaseCommonViewModel<Unit>(Unit, scope),
    UsageWidgetCommonViewModel {

    /**
     * The fetch mode is fixed here: Fetch.CACHE when fetch is true, otherwise Fetch.NO_FETCH.
     */
    private val _monthSummary = appModel.usage.fetchMonthSummaryFlow(if (fetch) Fetch.CACHE else Fetch.NO_FETCH)

    /**
     * Loading states are dropped so the widget never shows an intermediate value; stale data is
     * still shown rather than nothing. Repeated summaries are not mapped again.
     */
    private val _output = _monthSummary
        .filter { !it.isLoading }
        .map { it.actualOrStaleData }
        .distinctUntilChanged()
        .map { summary ->
            val product = if (energyType == null || summary == null) null
                          else summary.latestUsage?.getProduct(energyType.productType)

            // Nulls pass down this chain, so a missing energy type, summary, product or usage
            // leaves date or cost null.
            val usage = product?.latestUsage
            val cost = product?.latestUsageTotalCostOrEarnings
            val date = usage?.dateOfUsageDate

            // The widget gets null rather than a partial output when either the date or the cost
            // is missing.
            if (date == null || cost == null) null else
                UsageWidgetViewModelOutput(
                    title = AttributedText.Composition(
                        DateFormatter.weekdayDateMonth.formatDate(date).split(" ")
                            .mapIndexed { index, part ->
                                val space = if (index > 0) " " else ""
                                "$space$part".attributed(
                                    AttributedText.Attribute.Font(
                                        15,
                                        if (index == 0) AttributedText.Attribute.Font.Weight.MEDIUM
                                        else AttributedText.Attribute.Font.Weight.REGULAR
                                    )
                                )
                            }
                    ),
                    energyType = energyType,
                    body = cost.format(
                        listOf(AttributedText.Attribute.Font(24, AttributedText.Attribute.Font.Weight.MEDIUM)),
                        listOf(AttributedText.Attribute.Font(24, AttributedText.Attribute.Font.Weight.MEDIUM)),
                        listOf(AttributedText.Attribute.Font(24, AttributedText.Attribute.Font.Weight.REGULAR))
                    ) ?: "".attributed())
        }

    /**
     * wrap turns the internal Flow into a CFlow for callers of the shared interface.
     */
    override val output: CFlow<UsageWidgetViewModelOutput?> = _output.wrap()
}
