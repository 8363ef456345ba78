/*
 * Builds an info screen that describes the current smart charging intervention and links to the
 * smart charging FAQ. It combines three flows: the refreshable intervention result, the status
 * header CMS content and the FAQ URL from remote config. From these it builds one Output with a
 * text section, a link section and a closable navigation bar. Outputs are dropped until
 * intervention data exists, and CMS texts fill in any missing intervention title or description.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.LinkSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.item
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikIntervention
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikStatusHeaderCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigValueProvider
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikInterventionUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal class TormeVikInterventionViewModelImpl(
    private val getTormeVikInterventionUseCase: GetTormeVikInterventionUseCase,
    remoteConfigValueProvider: RemoteConfigValueProvider,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
) : InfoScreenViewModel() {

    override val screenProperties = ScreenProperties(
        name = Analytics.Screen.SMART_CHARGING_INTERVENTION.screenName
    )

    /**
     * This flow emits CommonDataContainer values; buildInterventionInfo reads the intervention out
     * of them.
     */
    private val refreshableGetInterventionUseCase =
        createRefreshableUseCaseFlow { getTormeVikInterventionUseCase.execute() }

    /**
     * Read while _output is built during construction, so the CMS request starts in viewModelScope
     * right away.
     */
    private val _statusHeaderContent by lazy {
        getContentForLabelsAsStateUseCase
            .execute(TormeVikStatusHeaderCmsContent, viewModelScope)
    }

    /**
     * The FAQ URL is the target of the FAQ link; combine waits until this flow has emitted.
     */
    private val faqUrlFlow = remoteConfigValueProvider.getRemoteConfigValue(RemoteConfigKey.SMART_CHARGING_FAQ_URL)

    /**
     * combine needs a value from all three flows before it calls buildInterventionInfo, and it
     * rebuilds the Output whenever any of them changes.
     */
    private val _output = combine(
        refreshableGetInterventionUseCase,
        _statusHeaderContent,
        faqUrlFlow,
    ) { intervention, content, faqUrl -> buildInterventionInfo(intervention, content, faqUrl) }

    /**
     * Null until the intervention has loaded: the intervention's title and description, then a
     * link to the smart charging FAQ.
     */
    private fun buildInterventionInfo(
        container: CommonDataContainer<TormeVikIntervention?>,
        content: TormeVikStatusHeaderCmsContent,
        faqUrl: String,
    ): Output? {
        // Stale data still builds a screen; only a container with no data at all yields null.
        val intervention = container.actualOrStaleData ?: return null
        // The resolved title is used for both the Output title and the navigation bar title, so
        // the two always match.
        val title = intervention.title ?: content.interventionTitleText
        return Output(
            title = title,
            sections = Loadable.data(
                listOf(
                    TextSection(
                        "intervention",
                        null,
                        (intervention.description ?: content.interventionBodyText).item(fontToken = FontToken.BODY_M_DEFAULT)
                    ),
                    LinkSection(
                        "faq",
                        linkDefinition = LinkDefinition(
                            text = content.interventionLinkText,
                            icon = Images.LINK_CHEVRON_RIGHT,
                            onClick = Event.OpenLink(url = faqUrl)
                        ),
                        style = LinkToken.HIGH_EMPHASIS.style
                    )
                )
            ),
            navigationBarProperties = NavigationBarDefinition(
                title = title,
                showCloseAction = true,
                onCloseClicked = Event.CloseScreen
            )
        )
    }

    /**
     * filterNotNull keeps the screen from receiving anything until intervention data exists. If
     * data later disappears, collectors keep the last Output they were sent.
     */
    override val output: FlowAdapter<Output> = _output.filterNotNull().wrap(viewModelScope)
}
