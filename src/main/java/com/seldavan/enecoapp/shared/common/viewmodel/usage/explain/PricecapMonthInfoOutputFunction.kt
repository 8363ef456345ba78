package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.home.HomeFragmentActions
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Same shape as PricecapExplanationOutputFunction, but it uses pricecapMonthInfoTitle. The title
 * parameter goes only to the mapper, never to the page title.
 */
class PricecapMonthInfoOutputFunction : suspend (CommonDataContainer<*>, String) -> InfoScreenViewModel.Output {
    override suspend fun invoke(responseContainer: CommonDataContainer<*>, title: String): InfoScreenViewModel.Output {
        // A non-TalnoRia payload throws ClassCastException here; missing data yields an empty page
        // title.
        val response = responseContainer.actualOrStaleData as TalnoRia?
        val pageTitle = response?.pricecapMonthInfoTitle.orEmpty()
        val navigationDefinition = NavigationBarDefinition(title = pageTitle, isModal = true)
        val sections = responseContainer.asLoadable(
            listOf(),
            transform = HomeFragmentActions(19, response, title)
        )
        return InfoScreenViewModel.Output(
            response?.pricecapMonthInfoTitle.orEmpty(),
            sections,
            navigationDefinition
        )
    }
}
