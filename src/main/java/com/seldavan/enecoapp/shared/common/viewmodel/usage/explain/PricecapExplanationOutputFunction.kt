package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import app.mock.priceCapSectionsMapper

/**
 * The cast assumes the container holds a TalnoRia; any other non-null data type throws
 * ClassCastException. When there is no data, the title is empty.
 */
class PricecapExplanationOutputFunction : suspend (CommonDataContainer<*>, String, Boolean) -> InfoScreenViewModel.Output {
    override suspend fun invoke(responseContainer: CommonDataContainer<*>, monthName: String, highUsagePreviousMonth: Boolean): InfoScreenViewModel.Output {
        val response = responseContainer.actualOrStaleData as TalnoRia?
        val title = response?.pricecapExplanationTitle.orEmpty()
        val navigationDefinition = NavigationBarDefinition<InfoScreenViewModel.Event>(title = title, showCloseAction = true)
        // An empty list is passed as the first argument to asLoadable; the content comes only from
        // the mapper, which is given the possibly null response.
        val sections: Loadable<List<InfoSection>, InfoScreenViewModel.Event> = responseContainer.asLoadable(
            listOf(),
            transform = { data: Any? -> priceCapSectionsMapper(highUsagePreviousMonth, response, monthName)(data as TalnoRia) }
        )
        return InfoScreenViewModel.Output(
            response?.pricecapExplanationTitle.orEmpty(),
            sections,
            navigationDefinition
        )
    }
}
