package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.info.ImageSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.LinkSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import kotlinx.datetime.Clock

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
            transform = { _: Any? -> priceCapSections(highUsagePreviousMonth, response, monthName) }
        )
        return InfoScreenViewModel.Output(
            response?.pricecapExplanationTitle.orEmpty(),
            sections,
            navigationDefinition
        )
    }
}

/**
 * The price cap explanation sections: a body text, the explanation image, a footer (only with
 * styleValues) and a link that opens [link]. styleValues picks the explanation body and the
 * year-note footer; without it the finished-cap body is shown and the footer is left out.
 */
internal fun priceCapSections(
    styleValues: Boolean,
    talnoRia: TalnoRia?,
    link: String,
): List<InfoSection> {
    val linkText = talnoRia?.pricecapExplanationLink.orEmpty()

    return listOfNotNull(
        TextSection(
            "header",
            null,
            TextSection.Item(
                if (styleValues) {
                    talnoRia?.pricecapExplanationBody.orEmpty().attributed(FontToken.BODY_M_DEFAULT)
                } else {
                    talnoRia?.pricecapFinishedInfoDetailedBody.orEmpty().attributed(FontToken.BODY_M_DEFAULT)
                },
            ),
        ),
        ImageSection(
            id = "image",
            properties = ImageDefinition(
                image = Images.PRICE_CAP_EXPLANATION,
                size = Dimension(355, 217),
            ),
        ),
        TextSection(
            "footer",
            null,
            TextSection.Item(
                // The before-year-note text only while now falls inside the period until the
                // annual bill; a null cap or period gives the after text.
                when {
                    talnoRia?.talnoRiaUntilCynevia?.isInstantInPeriod(Clock.System.now()) == true ->
                        talnoRia.pricecapExplanationFooterBeforeyearnote

                    else -> talnoRia?.pricecapExplanationFooterAfteryearnote
                }.orEmpty().attributed(FontToken.BODY_M_DEFAULT),
            ),
        ).takeIf { styleValues },
        LinkSection(
            id = "link",
            linkDefinition = ExternalLinkDefinition<InfoScreenViewModel.Event>(
                text = linkText,
                onClick = InfoScreenViewModel.Event.OpenLink(link),
            ).link,
            style = appStyling.componentStyleProvider.externalLinkStyle.linkStyle,
        ),
    )
}
