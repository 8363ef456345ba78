/*
 * Renders the flow's screens from view-model output. AfcoFlowScreen sends system back presses to
 * the view model as an event and maps view-model actions onto the navigation callbacks it is
 * given. NavigationBarLayout passes each output to AfcoLayout, which stacks an optional progress
 * indicator, the page content and an optional sticky button. GetContent picks the offer, check or
 * thank-you composable by page type, and GetErrorContent shows an inline message instead. Each
 * page is a padded LazyColumn whose items are drawn by item helper objects called inside the
 * LazyItemScope, all sized from one Style object.
 */
package com.seldavan.enecoapp.ui.screens.afco

import com.seldavan.enecoapp.ui.extensions.token.dp

import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.MarkdownTextComponent
import com.seldavan.enecoapp.ui.components.navigation.TabSwitchComponent

import androidx.activity.compose.BackHandler
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.navigation.flow.FlowProgressIndicatorComponent
import androidx.compose.foundation.lazy.LazyItemScope
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun AfcoFlowScreen(
    model: AfcoFlowViewModel = koinViewModel(),
    scaffoldStateManager: ScaffoldStateManager,
    onNavigateUp: () -> Unit,
    showTariffInfo: (OfferProductCombination) -> Unit,
    showPriceBreakdown: (OfferProductCombination) -> Unit,
    changeCustomerInfo: () -> Unit,
    showExplanationInfo: (title: String, description: String) -> Unit,
) {
    // remember has no keys here, so provideStyle runs only on first composition and every later
    // recomposition reuses that Style.
    val style by remember { mutableStateOf(model.provideStyle()) }
    // Keyed on the model so the lambda is rebuilt only for a new view model; back presses become a
    // Back event, leaving the response to the view model's event handling.
    val handleBack = remember(model) { { model.emitEvent(AfcoFlowViewModel.Event.Back) } }
    // Enabled unconditionally, so the system back press is intercepted for as long as this screen
    // is composed.
    BackHandler(enabled = true, onBack = handleBack)
    // Remembered against all five callbacks, so a new dispatcher is built only when one of them
    // changes. Ribbon and price info both end in showExplanationInfo with the action's title and
    // description.
    val handleAction: (AfcoFlowViewModel.Action) -> Unit = remember(
        onNavigateUp,
        changeCustomerInfo,
        showTariffInfo,
        showPriceBreakdown,
        showExplanationInfo,
    ) {
        { action ->
            when (action) {
                AfcoFlowViewModel.Action.Close -> {
                    onNavigateUp()
                }

                AfcoFlowViewModel.Action.ChangeCustomerInfo -> {
                    changeCustomerInfo()
                    Unit
                }

                is AfcoFlowViewModel.Action.ShowPriceBreakdown -> showPriceBreakdown(action.offer)

                is AfcoFlowViewModel.Action.ShowTariffInfo -> showTariffInfo(action.offer)

                is AfcoFlowViewModel.Action.ShowRibbonInfo -> showExplanationInfo(action.title, action.description)

                is AfcoFlowViewModel.Action.ShowPriceInfo -> showExplanationInfo(action.title, action.description)
            }
        }
    }
    // The layout's own back control calls onNavigateUp directly, while the system back press above
    // goes through the view model's Back event.
    NavigationBarLayout(
        model = model,
        scaffoldStateManager = scaffoldStateManager,
        onAction = handleAction,
        onBack = onNavigateUp,
        navigationBar = { it.navigationBarProperties },
        content = { output ->
            AfcoLayout(output, style) {
                // Both branches are wrapped by AfcoLayout, so an error output still shows its
                // progress indicator and sticky button when those are present.
                when (output) {
                    is AfcoFlowViewModel.Output.Default -> GetContent(output, style)
                    is AfcoFlowViewModel.Output.Error -> GetErrorContent(output, style)
                }
            }
        },
    )
}

@Composable
internal fun AfcoLayout(
    output: AfcoFlowViewModel.Output,
    style: AfcoFlowViewModel.Style,
    content: @Composable () -> Unit,
) {
    // Order is fixed: indicator on top, content in the middle, sticky button at the bottom; a null
    // loadable leaves its section out entirely.
    Column {
        output.flowProgressIndicator?.also { loadable ->
            LoadableContent(loadable = loadable) {
                // A divider, then the indicator in the flow's style.
                DividerComponent()
                FlowProgressIndicatorComponent(it, style.flowProgressIndicator)
            }
        }
        // Page content takes the remaining height above the sticky button.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            content()
        }
        // CheckPageStickButton(style) returns a composable function, which is then called with the
        // loaded value.
        output.stickyButton?.also { loadable ->
            LoadableContent(loadable) { CheckPageStickButton(style = style)(it) }
        }
    }
}

@Composable
internal fun CheckPage(
    data: AfcoFlowViewModel.Output.Default.CheckPage,
    style: AfcoFlowViewModel.Style,
) {
    val eventHandler: EventHandler<AbstractEvent> = localEventHandler<AbstractEvent>().current
    // Gaps come from Arrangement.spacedBy between items, unlike the offer and thank-you pages,
    // which insert Spacer items by hand.
    LazyColumn(
        contentPadding = PaddingValues(
            start = style.padding.leading.dp,
            top = style.padding.top.dp,
            end = style.padding.trailing.dp,
            bottom = style.padding.bottom.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
    ) {
        item { CheckPageHeader(data, style) }
        // One item per inline message, placed between the header and the summary; an empty list
        // adds none.
        for (definition in data.inlineMessageProperties) {
            item { InlineMessageComponent(definition) }
        }
        item { CheckPageSummary(data, style) }
        item { CheckPageCustomerInfo(data) }
        item { CheckPageConditions(data) }
    }
}

@Composable
internal fun GetContent(
    content: AfcoFlowViewModel.Output.Default,
    style: AfcoFlowViewModel.Style,
) {
    // Any other page type falls to the else branch and draws nothing.
    when (val page = content.page) {
        is AfcoFlowViewModel.Output.Default.OfferPage -> OfferPage(page, style)
        is AfcoFlowViewModel.Output.Default.CheckPage -> CheckPage(page, style)
        is AfcoFlowViewModel.Output.Default.ThankYouPage -> ThankYouPage(page, style)
        else -> {}
    }
}

@Composable
internal fun GetErrorContent(
    errorOutput: AfcoFlowViewModel.Output.Error,
    style: AfcoFlowViewModel.Style,
) {
    // The padding uses the same four Style edges as the page lists, so the error message lines up
    // with page content.
    Box(
        modifier = Modifier
            .padding(
                start = style.padding.leading.dp,
                top = style.padding.top.dp,
                end = style.padding.trailing.dp,
                bottom = style.padding.bottom.dp,
            ),
    ) {
        InlineMessageComponent(errorOutput.errorProperties)
    }
}

@Composable
private fun OfferPage(
    data: AfcoFlowViewModel.Output.Default.OfferPage,
    style: AfcoFlowViewModel.Style,
) {
    LazyColumn(
        contentPadding = PaddingValues(
            start = style.padding.leading.dp,
            top = style.padding.top.dp,
            end = style.padding.trailing.dp,
            bottom = style.padding.bottom.dp,
        ),
    ) {
        item { OfferPageHeader(data, style) }
        item { OfferPageIntroduction(data) }
        // Copied to a local so the null check can smart-cast it. The spacer and body are added
        // together, so a missing body leaves no extra gap.
        val body = data.body
        if (body != null) {
            item { Spacer(modifier = Modifier.height(style.verticalSpacing.dp)) }
            item { LoadableContent(body) { AttributedTextComponent(it) } }
        }
        // With both body and tabSwitch null, the items are header, introduction, spacer, offers,
        // spacer and footer.
        item { Spacer(modifier = Modifier.height(style.verticalSpacing.dp)) }
        item { OfferPageOffers(data, style) }
        // Same pattern as body: the tab switch and its leading spacer appear only when tabSwitch
        // is non-null.
        val tabSwitch = data.tabSwitch
        if (tabSwitch != null) {
            item { Spacer(modifier = Modifier.height(style.verticalSpacing.dp)) }
            item { TabSwitchComponent(tabSwitch) }
        }
        item { Spacer(modifier = Modifier.height(style.verticalSpacing.dp)) }
        item { OfferPageFooter(data) }
    }
}

@Composable
internal fun ThankYouPage(
    data: AfcoFlowViewModel.Output.Default.ThankYouPage,
    style: AfcoFlowViewModel.Style,
) {
    // Spacers are separate items here, as on the offer page, rather than coming from spacedBy.
    LazyColumn(
        contentPadding = PaddingValues(
            start = style.padding.leading.dp,
            top = style.padding.top.dp,
            end = style.padding.trailing.dp,
            bottom = style.padding.bottom.dp,
        ),
    ) {
        item { ThankYouPageHeader(data) }
        item { Spacer(modifier = Modifier.height(style.verticalSpacing.dp)) }
        item { ThankYouPageMessage(data, style) }
        // This trailing spacer is added even when body is null, so the list always ends with a
        // gap.
        item { Spacer(modifier = Modifier.height(style.verticalSpacing.dp)) }
        val body = data.body
        if (body != null) {
            item { MarkdownTextComponent(body) }
        }
    }
}

/**
 * Each item object becomes the receiver through with, so its invoke() or Content() is called while
 * the LazyItemScope receiver stays in scope.
 */
@Composable
private fun LazyItemScope.CheckPageHeader(
    data: AfcoFlowViewModel.Output.Default.CheckPage,
    style: AfcoFlowViewModel.Style,
) {
    Column {
        // Title, spacer, body, spacer, all in one Column so the header counts as a single lazy
        // item.
        with(CheckPageTitleItem(data, style)) { invoke() }
        with(TitleSpacerItem(style)) { Content() }
        with(CheckPageBodyItem(data, style)) { invoke() }
        with(BodyBottomSpacerItem(style)) { Content() }
    }
}

@Composable
private fun LazyItemScope.CheckPageSummary(
    data: AfcoFlowViewModel.Output.Default.CheckPage,
    style: AfcoFlowViewModel.Style,
) {
    // The style parameter is not passed on; the cost list item is built from data alone.
    with(CheckPageCostListItem(data)) { invoke() }
}

@Composable
private fun LazyItemScope.CheckPageCustomerInfo(data: AfcoFlowViewModel.Output.Default.CheckPage) {
    with(CheckPageContactListItem(data)) { invoke() }
}

@Composable
private fun LazyItemScope.CheckPageConditions(data: AfcoFlowViewModel.Output.Default.CheckPage) {
    with(CheckPageTermsItem(data)) { invoke() }
}

@Composable
private fun LazyItemScope.OfferPageHeader(
    data: AfcoFlowViewModel.Output.Default.OfferPage,
    style: AfcoFlowViewModel.Style,
) {
    // Title and its spacer share one Column so they scroll as a single lazy item.
    Column {
        with(OfferPageTitleItem(data, style)) { invoke() }
        with(TitleSpacerItemTwo(style)) { Content() }
    }
}

@Composable
private fun LazyItemScope.OfferPageIntroduction(data: AfcoFlowViewModel.Output.Default.OfferPage) {
    with(OfferPageInlineMessageItem(data)) { Content() }
}

@Composable
private fun LazyItemScope.OfferPageOffers(
    data: AfcoFlowViewModel.Output.Default.OfferPage,
    style: AfcoFlowViewModel.Style,
) {
    with(UsageListItem(data, style)) { Content() }
}

@Composable
private fun LazyItemScope.OfferPageFooter(data: AfcoFlowViewModel.Output.Default.OfferPage) {
    with(SelectionListItem(data)) { Content() }
}

@Composable
private fun LazyItemScope.ThankYouPageHeader(data: AfcoFlowViewModel.Output.Default.ThankYouPage) {
    with(ThankYouImageItem(data)) { Content() }
}

@Composable
private fun LazyItemScope.ThankYouPageMessage(
    data: AfcoFlowViewModel.Output.Default.ThankYouPage,
    style: AfcoFlowViewModel.Style,
) {
    with(ThankYouTitleItem(data, style)) { Content() }
}
