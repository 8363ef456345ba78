/*
 * Builds an info screen that explains usage for the given UsageOverviewType as one markdown
 * section. CMS labels arrive as a flow tied to viewModelScope. For each emission, getBody picks
 * the body text, and a full Output is assembled whose title and navigation bar use the tariff
 * explanation title label. The result is wrapped as a FlowAdapter.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.info

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownV2Section
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixInfoCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.map

public class DynamicPricingUsageExplanationViewModelImpl(
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val usageOverviewType: UsageOverviewType
) : InfoScreenViewModel() {
    private val _labels =
        getContentForLabelsAsStateUseCase.execute(TeldeLixInfoCmsContent.Builder, viewModelScope)

    /**
     * Only GAS selects the gas body, while every other type, including any added later, falls
     * through to the electricity body.
     */
    private fun getBody(labels: TeldeLixInfoCmsContent) : String =
        when (usageOverviewType) {
            UsageOverviewType.GAS -> labels.usageGasExplanationBody
            else -> labels.usageElectricityExplanationBody
        }

    /**
     * usageOverviewType is fixed at construction, so only label changes cause a new emission, and
     * each one rebuilds Output with the sections as Loadable.data.
     */
    public override val output: FlowAdapter<Output> = _labels.map { labels ->
        val usageExplanation = getBody(labels)
        val navigationBarDefinition = NavigationBarDefinition<Event>(
            title = labels.tariffExplanationTitle,
            showBackAction = true,
        )
        val sections = listOf(
            MarkdownV2Section(
                id = "tariff-explanation",
                body = MarkdownTextDefinition(usageExplanation, color = ColorToken.TEXT_PRIMARY.sharedColor)
            )
        )
        Output(
            title = labels.tariffExplanationTitle,
            sections = Loadable.data(sections),
            navigationBarProperties = navigationBarDefinition
        )
    }.wrap(viewModelScope)
}
