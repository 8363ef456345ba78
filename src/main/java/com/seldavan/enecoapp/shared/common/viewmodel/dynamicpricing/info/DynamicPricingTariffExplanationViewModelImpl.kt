/*
 * Builds an info screen that shows the tariff explanation as one markdown section. CMS labels for
 * TeldeLixInfoCmsContent arrive as a flow. Each emission is mapped into a complete Output with a
 * title, a navigation bar that has a back action, and the loaded sections. The result is then
 * wrapped in viewModelScope as a FlowAdapter for consumers.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.info

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownV2Section
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixInfoCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.map

public class DynamicPricingTariffExplanationViewModelImpl(
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase
) : InfoScreenViewModel() {
    /**
     * The use case is given viewModelScope, which ties the label stream to this view model.
     */
    private val _labels =
        getContentForLabelsAsStateUseCase.execute(TeldeLixInfoCmsContent.Builder, viewModelScope)

    /**
     * Every label emission rebuilds the whole Output, and the sections are always sent as
     * Loadable.data from this mapping.
     */
    public override val output: FlowAdapter<Output> = _labels.map { labels ->
        val tariffExplanation = labels.tariffExplanationBody
        val navigationBarDefinition = NavigationBarDefinition<Event>(
            title = labels.tariffExplanationTitle,
            showBackAction = true,
        )
        // The screen has one section, whose body text uses the primary text color token.
        val sections = listOf(
            MarkdownV2Section(
                id = "tariff-explanation",
                body = MarkdownTextDefinition(tariffExplanation, color = ColorToken.TEXT_PRIMARY.sharedColor)
            )
        )
        Output(
            title = labels.tariffExplanationTitle,
            sections = Loadable.data(sections),
            navigationBarProperties = navigationBarDefinition
        )
    }.wrap(viewModelScope)
}
