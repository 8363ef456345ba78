/*
 * Builds the total-cost explanation info screen from localized strings and one remote-config URL.
 * Each value emitted for the price-cap info key becomes a new Output with a body text section and
 * a link section whose click event opens that URL, so a config change rebuilds the whole screen.
 * The sections are always wrapped as Loadable.data, because only the link target depends on the
 * flow. No Output exists until the remote-config flow first emits, and the mapped flow is wrapped
 * in the view model's scope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.link
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.LinkSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.item
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow
import kotlinx.coroutines.flow.map

/**
 * Takes no constructor arguments; its content comes only from Localization, Images and remote
 * config.
 */
internal class TotalCostExplanationViewModelImpl: InfoScreenViewModel() {

    /**
     * Emits the configured value for PRICE_CAP_INFO; each value is passed unchanged as the url of
     * the OpenLink event below.
     */
    private val priceCapUrlFlow = remoteConfigValueFlow(
        key = RemoteConfigKey.PRICE_CAP_INFO
    )

    /**
     * The same localized title is used for the Output and the navigation bar, and the back action
     * is hidden.
     */
    override val output: FlowAdapter<Output> = priceCapUrlFlow.map { value ->
        Output(
            title = Localization.home.usage.carousel.totalcost.info.title(),
            sections = Loadable.data(
                data = listOf(
                    TextSection(
                        "",
                        null,
                        Localization.home.usage.carousel.totalcost.info.body().item(
                            fontToken = FontToken.BODY_M_DEFAULT
                        )
                    ),
                    LinkSection(
                        "link",
                        linkDefinition = LinkDefinition(
                            text = Localization.home.usage.carousel.totalcost.info.link(),
                            icon = Images.LINK_CHEVRON_RIGHT,
                            onClick = InfoScreenViewModel.Event.OpenLink(
                                url = value
                            )
                        ),
                        style = LinkToken.HIGH_EMPHASIS.style
                    )
                )
            ),
            navigationBarProperties = NavigationBarDefinition(
                title = Localization.home.usage.carousel.totalcost.info.title(),
                showBackAction = false
            )
        )
    }.wrap(viewModelScope)
}
