/*
 * Renders a price-cap usage and information screen from a PriceCapUsageAndInfoViewModel. The
 * public composable sets the status bar color, builds a remembered action callback and hands the
 * model to NavigationBarLayout, whose content lambda receives an Output that Content lays out top
 * to bottom in one scrollable column. onActionSelected routes each action that reaches the
 * callback to the platform UriHandler for OpenUrl, or to the caller's navigateToMessageInfo for
 * OpenMessageInfo. Paddings and spacings come from the view model's Style, not from the Output.
 */
package com.seldavan.enecoapp.ui.screens.pricecap

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapUsageAndInfoViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.graphs.LegendComponent
import com.seldavan.enecoapp.ui.components.graphs.PriceCapBarGroupComponent
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.link.ExternalLinkComponent
import com.seldavan.enecoapp.ui.components.list.InfoListItemComponent
import com.seldavan.enecoapp.ui.components.navigation.TabSwitchComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.HeadingMTextComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun PriceCapUsageAndInfoScreen(
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
    model: PriceCapUsageAndInfoViewModel = koinViewModel(),
    onNavigateUp: () -> Unit,
    navigateToMessageInfo: () -> Unit
) {
    val statusBarController = rememberSystemUiController()
    // This call sits in the composable body, so it runs again on every recomposition; dark icons
    // are chosen only when the system is in light theme.
    statusBarController.setStatusBarColor(
        color = ColorToken.BACKGROUND_PRIMARY.toColor(),
        darkIcons = !isSystemInDarkTheme()
    )
    val uriHandler = LocalUriHandler.current

    // Keyed on navigateToMessageInfo and uriHandler, so NavigationBarLayout gets the same lambda
    // across recompositions, and a new one only when either key changes.
    val onAction = remember(navigateToMessageInfo, uriHandler) {
        { action: PriceCapUsageAndInfoViewModel.Action ->
            onActionSelected(uriHandler, navigateToMessageInfo, action)
        }
    }

    NavigationBarLayout(
        model = model,
        scaffoldStateManager = manager,
        onAction = onAction,
        onBack = onNavigateUp,
        content = { output ->
            Box(
                modifier = Modifier
                    .background(ColorToken.BACKGROUND_PRIMARY.toColor())
                    .fillMaxSize()
            ) {
                // Style is not passed, so Content uses its default Style.style.
                Content(output = output)
            }
        }
    )
}

/**
 * Each padding maps leading and trailing to Compose start and end, which follow layout direction,
 * so leading becomes the right edge in right-to-left layouts.
 */
@Composable
private fun Content(
    output: PriceCapUsageAndInfoViewModel.Output,
    style: PriceCapUsageAndInfoViewModel.Style = PriceCapUsageAndInfoViewModel.Style.style
) {
    // The title is inside the scrolling column, so it scrolls away with the rest of the content
    // instead of staying pinned.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        HeadingMTextComponent(
            output.title,
            modifier = Modifier.padding(
                start = style.titlePadding.leading.dp,
                top = style.titlePadding.top.dp,
                end = style.titlePadding.trailing.dp,
                bottom = style.titlePadding.bottom.dp
            )
        )
        Column(
            modifier = Modifier.padding(
                start = style.padding.leading.dp,
                top = style.padding.top.dp,
                end = style.padding.trailing.dp,
                bottom = style.padding.bottom.dp
            ),
            verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp)
        ) {
            // Message and tabs are optional; when either is null nothing is emitted, and spacedBy
            // only adds spacing between children that are actually present.
            Column(
                verticalArrangement = Arrangement.spacedBy(style.verticalSpacingTabsAndSubtitle.dp)
            ) {
                output.message?.let { InlineMessageComponent(it, style = style.messageStyle) }
                output.tabs?.let { TabSwitchComponent(it) }
                TextComponent(
                    output.subtitle,
                    style.subtitleTextStyle,
                    Modifier.fillMaxWidth(),
                    TextAlign.Center
                )
            }
            // A null barGroup hides only the chart, while the legend and divider below it are
            // still shown.
            output.barGroup?.let { PriceCapBarGroupComponent(it) }
            LegendComponent(output.legend)
            DividerComponent(style = style.dividerStyle)
            Column(verticalArrangement = Arrangement.spacedBy(style.itemSpacing.dp)) {
                AttributedTextComponent(output.textFirstPart)
                // Price caps appear in list order between the two text parts; an empty list leaves
                // the texts and link spaced by itemSpacing.
                output.priceCaps.forEach { InfoListItemComponent(it) }
                AttributedTextComponent(output.textSecondPart)
                ExternalLinkComponent(output.link)
            }
        }
    }
}

private fun onActionSelected(
    uriHandler: UriHandler,
    navigateToMessageInfo: () -> Unit,
    action: PriceCapUsageAndInfoViewModel.Action
) {
    // OpenUrl is matched by type because it carries a url, while OpenMessageInfo is compared as a
    // single value.
    when (action) {
        is PriceCapUsageAndInfoViewModel.Action.OpenUrl -> uriHandler.openUri(action.url)
        PriceCapUsageAndInfoViewModel.Action.OpenMessageInfo -> navigateToMessageInfo()
    }
}
