/*
 * Builds the price cap month info screen from a container whose data is expected to be a TalnoRia.
 * invoke casts the data once, takes the page title from it and gives the same response to sections
 * through asLoadable's transform. The title argument never becomes the page title; it is only used
 * as the argument of the link's OpenLink event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.LinkSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class PricecapMonthInfoOutputFunction : suspend (CommonDataContainer<*>, String) -> InfoScreenViewModel.Output {
    override suspend fun invoke(responseContainer: CommonDataContainer<*>, title: String): InfoScreenViewModel.Output {
        // A non-TalnoRia payload throws ClassCastException here; missing data yields an empty page
        // title.
        val response = responseContainer.actualOrStaleData as TalnoRia?
        val pageTitle = response?.pricecapMonthInfoTitle.orEmpty()
        val navigationDefinition = NavigationBarDefinition<InfoScreenViewModel.Event>(title = pageTitle, showCloseAction = true)
        // The transform ignores the value that asLoadable passes in and reuses the response cast
        // above, so the sections come from the data read at the start of invoke; the empty list is
        // only asLoadable's first argument.
        val sections: Loadable<List<InfoSection>, InfoScreenViewModel.Event> = responseContainer.asLoadable(
            listOf(),
            transform = { _: Any? -> sections(response, title) }
        )
        // This repeats the lookup behind pageTitle, so the output title and the navigation bar
        // title are both empty when the container has no data.
        return InfoScreenViewModel.Output(
            response?.pricecapMonthInfoTitle.orEmpty(),
            sections,
            navigationDefinition
        )
    }

    /**
     * Body, dashboard and link sections in that order; a null cap leaves their texts empty. The
     * link opens with the given title as its argument.
     */
    private fun sections(cap: TalnoRia?, title: String): List<InfoSection> {
        // Shared by the body text and the dashboard body; only the dashboard title uses the strong
        // font instead.
        val token = FontToken.BODY_M_DEFAULT
        return listOf(
            TextSection(
                "body",
                null,
                TextSection.Item(cap?.pricecapMonthInfoBody.orEmpty().attributed(token)),
            ),
            TextSection(
                "dashboard",
                TextSection.Item(cap?.pricecapMonthInfoDashboardTitle.orEmpty().attributed(FontToken.BODY_M_STRONG)),
                TextSection.Item(cap?.pricecapMonthInfoDashboardBody.orEmpty().attributed(token)),
            ),
            LinkSection(
                "link",
                ExternalLinkDefinition(
                    cap?.pricecapMonthInfoLink.orEmpty(),
                    InfoScreenViewModel.Event.OpenLink(title),
                ).link,
                appStyling.componentStyleProvider.externalLinkStyle.linkStyle,
            ),
        )
    }
}
