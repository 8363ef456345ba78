/*
 * Builds the overview info screen for the selected product tab from dynamic pricing CMS content. A
 * refreshable state flow runs the labels use case, and each emission is mapped to an Output. That
 * Output holds the info title, a navigation bar with a close action, and one text section. The tab
 * is fixed at construction, so each emission uses the same body field, either electricity or gas.
 * The mapped flow is wrapped in viewModelScope for the UI.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.map

class TeldeLixOverviewInfoViewModelImpl(
    val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    val selectedTab: ProductTypeEnum,

    ) : InfoScreenViewModel() {

    /**
     * The refreshable flow hands its scope and refresh flag straight to the content use case.
     */
    private val _teldeLix = createRefreshableStateFlow { coroutineScope, forceRefresh ->
        getContentForLabelsAsStateUseCase.execute(
            TeldeLixCmsContent.Builder, coroutineScope, forceRefresh)
    }

    override val output: FlowAdapter<Output> = _teldeLix
        .map {
            val title = it.overviewInfoTitle
            val navigation = NavigationBarDefinition<Event>(
                title = it.overviewInfoTitle,
                showCloseAction = true
            )
            // Only the electricity and gas tabs have a body; any other product type gives an empty
            // body, so the screen shows the title over an empty section.
            val body = when (selectedTab) {
                ProductTypeEnum.ELECTRICITY -> it.overviewInfoElectricityBody
                ProductTypeEnum.GAS -> it.overviewInfoGasBody
                else -> ""
            }

            val textSections = createSections(body)
            // The sections are always delivered as loaded data, never as a loading state.
            Output(title, Loadable.data(textSections), navigation)
        }
        .wrap(viewModelScope)

    /**
     * The body becomes a single section with id "1", styled with the default medium body font and
     * the primary text colour.
     */
    fun createSections(body: String): List<TextSection> {
        return listOf(
            TextSection(
                "1",
                null,
                body = TextSection.Item(body.attributed(
                    FontToken.BODY_M_DEFAULT,
                    ColorToken.TEXT_PRIMARY
                )
                )
            )
        )
    }
}
