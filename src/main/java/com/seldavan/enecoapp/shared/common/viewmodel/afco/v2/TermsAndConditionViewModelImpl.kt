/*
 * Builds the terms-and-conditions screen for one offer by combining a refreshable
 * contract-extension flow with CMS labels into a single Output stream. Each combined emission
 * looks up the product combination whose discount code matches offerType. It renders that
 * combination's terms as clickable rows, or an inline error once loading ends without a match. An
 * emission equal to the previous one is dropped before the flow is wrapped into a FlowAdapter.
 * User events map straight to actions for the host to perform.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2


import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ListStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * offerType picks which section of the contract extension is shown; once loaded, an unknown type
 * yields the error output rather than an empty list.
 */
class TermsAndConditionViewModelImpl(
        private val offerType: String,
        getContractExtensionUseCase: GetContractExtensionUseCase,
        getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
        private val inlineMessageStyleProvider: InlineMessageStyleProvider,
        private val listStyleProvider: ListStyleProvider,
) : TermsAndConditionViewModel() {

    /**
     * Label content scoped to viewModelScope. Its values supply the title, the row format string
     * and the error texts used below.
     */
    val content = getContentForLabelsAsStateUseCase.execute(
            AfcoCmsContent,
            viewModelScope
    )

    /**
     * Emits containers that carry isLoading and actualOrStaleData. The output relies on both to
     * tell a load still running from an offer that is missing.
     */
    private val _afcoFlow = createRefreshableUseCaseFlow(
            getContractExtensionUseCase::execute
    )

    /**
     * combine emits only after both the contract extension and the CMS content have produced a
     * value, and re-emits when either changes. The offer is the product combination whose discount
     * code equals offerType; its terms become one link row each, opening the document.
     */
    override val output: FlowAdapter<Output> =
            combine(
                    _afcoFlow, content
            ) { container, content ->
                val navigationBar = NavigationBarDefinition<Event>(
                        title = content.termsAndConditionsTitle,
                        showCloseAction = true,
                        onCloseClicked = Event.Close
                )
                // Any null along this chain falls through to the elvis: no data, no matching
                // discount code, or null terms. For example, data with codes A and B and an
                // offerType of C gives Output.Error once isLoading is false.
                val terms = container.actualOrStaleData?.productCombinations
                        ?.find { it.discountCode == offerType }
                        ?.terms
                        // While the extension still loads, an offer not (yet) found shows an empty list.
                        ?: if (container.isLoading) emptyList() else return@combine Output.Error(navigationBar, errorProperties(content))

                // Row ids are list positions, so three terms give ids "0", "1" and "2". A term
                // with null text is formatted with an empty string, and one with a null url gets a
                // button with no click event.
                Output.Default(
                        navigationBar,
                        ListDefinition(
                                items = terms.mapIndexed { index, term ->
                                    Loadable.data<ListDefinition.Item, Event>(
                                            MenuListItemDefinition<Event>(
                                                    id = index.toString(),
                                                    title = content.termsAndConditionsItem.format(term.text.orEmpty()),
                                                    type = MenuListItemDefinition.Type.Button(
                                                            onClickEvent = term.url?.let { Event.ShowDocument(it) }
                                                    )
                                            )
                                    )
                                }
                        )
                )
            }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Title and message share the same heading font and primary colour. This is used only for
     * Output.Error, when no matching offer exists after loading.
     */
    private fun errorProperties(cmsContent: AfcoCmsContent): InlineMessageDefinition<Event> = InlineMessageDefinition(
            icon = Images.ERROR_ICON_ROUND,
            title = cmsContent.offerUnavailable.attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY),
            message = cmsContent.offerUnavailableMessage.attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY),
    )

    /**
     * Built anew on each call from the injected providers. The link list style and the error
     * inline-message style match the two Output variants.
     */
    override fun provideStyle() = Style(
            listStyle = listStyleProvider.listStyle(ListToken.LINK),
            padding = Padding(SpacingToken.X_5),
            titleTextStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
            errorStyle = inlineMessageStyleProvider.inlineMessageStyle(InlineMessageToken.ERROR)
    )

    /**
     * Every event yields an action at once, and input is ignored. The when is exhaustive over the
     * sealed Event, so adding an Event requires a new branch here.
     */
    override suspend fun handleEvent(
            event: Event,
            input: Any?
    ): ActionHandler.EventResult<Action> = when (event) {
            is Event.ShowDocument -> ActionHandler.EventResult.Action(Action.ShowDocument(event.url))
            is Event.Close -> ActionHandler.EventResult.Action(Action.Close)
    }
}
