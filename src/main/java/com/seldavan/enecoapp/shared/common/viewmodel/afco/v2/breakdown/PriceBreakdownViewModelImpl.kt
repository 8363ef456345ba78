/*
 * Builds the price breakdown screen from two flows: the contract extension result and the CMS
 * labels for this screen. Every time either flow emits, both latest values go to
 * PriceBreakdownOutputFunction together with this instance. Repeated equal outputs are dropped,
 * and the result is wrapped for the view model scope. Internal helpers turn CMS content into an
 * error message and an explanation table, and UI events are turned into actions that carry the
 * same data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Only the two use cases are used at construction time to build flows. The other constructor
 * values are kept as internal properties.
 */
internal class PriceBreakdownViewModelImpl(
    internal val offerType: String,
    getContractExtensionUseCase: GetContractExtensionUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    internal val componentStyleProvider: ComponentStyleProvider,
    internal val currencyFormatter: CurrencyFormatter,
) : PriceBreakdownViewModel() {

    /**
     * CMS labels for this screen, collected in viewModelScope so they stop when the view model is
     * cleared.
     */
    val content = getContentForLabelsAsStateUseCase.execute(AfcoPriceBreakdownCmsContent.Builder, viewModelScope)
    /**
     * The contract extension use case, wrapped by the base class into a flow that can be run again
     * on refresh. combine emits nothing until both this flow and content have emitted at least
     * once.
     */
    private val _afcoFlow = createRefreshableUseCaseFlow(getContractExtensionUseCase::execute)

    /**
     * The screen is rebuilt whenever either the contract extension container or the CMS content
     * emits.
     */
    override val output: FlowAdapter<Output> = combine(_afcoFlow, content) { container, content ->
        PriceBreakdownOutputFunction(this)(container, content)
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Error message for when the breakdown cannot be shown. The title and body both use the
     * HEADING_3XS font with primary text colour, so they look the same apart from their text.
     */
    internal fun errorProperties(cmsContent: AfcoPriceBreakdownCmsContent) = InlineMessageDefinition<AfcoFlowViewModel.Event>(
        icon = Images.ERROR_ICON_ROUND,
        title = cmsContent.breakdownUnavailableTitle.attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY),
        message = cmsContent.breakdownUnavailable.attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY),
    )

    /**
     * A table titled with the CMS explanation title, holding the body as one markdown row.
     */
    internal fun providePriceStructureExplanation(content: AfcoPriceBreakdownCmsContent): UsageTableDefinition<Event> = UsageTableDefinition(
        rows = listOf(
            UsageTableDefinition.Row.Markdown(
                body = MarkdownTextDefinition(
                    text = content.costBreakdownExplanationBody,
                    color = ColorToken.TEXT_PRIMARY.sharedColor,
                ),
            ),
        ),
        titleText = content.costBreakdownExplanationTitle,
    )

    /**
     * The same X_5 spacing token is used for the padding and, as its numeric value, for the gap
     * between items. The background colour is resolved through the component style provider.
     */
    override fun provideStyle() = Style(
        backgroundColor = componentStyleProvider.colorProvider.color(ColorToken.BACKGROUND_PRIMARY),
        contentPadding = Padding(SpacingToken.X_5),
        itemGap = SpacingToken.X_5.value,
    )

    /**
     * ShowCashbackInfo passes its title and description through unchanged into the matching
     * Action. Close maps to Close. Any other event is handled by the base class.
     */
    override suspend fun handleEvent(event: Event) = when (event) {
        is Event.ShowCashbackInfo -> ActionHandler.EventResult.Action(
            Action.ShowCashbackInfo(
                title = event.title,
                description = event.description,
            ),
        )

        Event.Close -> ActionHandler.EventResult.Action(Action.Close)
        else -> super.handleEvent(event)
    }
}
