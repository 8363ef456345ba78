/*
 * Turns each usage container into one info screen output for the redelivery explanation. The page
 * title comes from the first usage item. The sections are a Loadable built from the container,
 * with a fixed explanatory text as asLoadable's first argument and RedeliveryExplanationMapper as
 * the transform for the selected interval and date.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import kotlinx.datetime.LocalDate
import kotlinx.datetime.atTime

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

class UsageRedeliveryExplanationFlowCollector(
    private val collector: FlowCollector<InfoScreenViewModel.Output>,
    private val selectedInterval: Interval,
    private val selectedDate: LocalDate
) : FlowCollector<CommonDataContainer<List<Usage>>> {
    override suspend fun emit(value: CommonDataContainer<List<Usage>>) {
        // An empty usage list, missing data or a null title on the first item all give an empty
        // title.
        val title = value.actualOrStaleData?.firstOrNull()?.usageRedeliveryExplanationTitle.orEmpty()
        val navigationDefinition = NavigationBarDefinition<InfoScreenViewModel.Event>(title = title, showCloseAction = true)
        // A fixed Dutch body text, the same on every emit; it is handed to asLoadable and does not
        // depend on the container's data.
        val sections = arrayListOf(
            TextSection(
                "body",
                null,
                TextSection.Item(
                    "Voor deze berekening houden we hetzelfde tarief aan voor teruglevering als voor het verbruik van stroom. Je uiteindelijke tarief voor de teruggeleverde stroom zie je terug op je jaarnota en kan daarom afwijken van wat je hier ziet.\u2028\u2028 \n\nLever je op jaarbasis meer terug dan je verbruikt, dan ontvang je een terugleververgoeding (zonder overheidsheffingen en btw). Jouw terugleververgoeding vind je in je contract, maar kan wijzigen. Over wijzigingen word je tijdig vooraf ge\u00efnformeerd.".attributed(
                        FontToken.BODY_M_DEFAULT,
                        ColorToken.TEXT_PRIMARY
                    )
                )
            )
        )
        // The selected date is widened to midnight at its start for the mapper, and Retry is set
        // as the event for the error case.
        val loadable: Loadable<List<InfoSection>, InfoScreenViewModel.Event> = value.asLoadable(
            sections,
            errorRetryEvent = InfoScreenViewModel.Event.Retry,
            transform = RedeliveryExplanationMapper(selectedInterval, selectedDate.atTime(0, 0))
        )
        val output = InfoScreenViewModel.Output(title, loadable, navigationDefinition)
        // Exactly one output is emitted for every incoming container, even when the title is
        // empty.
        collector.emit(output)
    }
}
