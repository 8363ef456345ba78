/*
 * Serves as the entry composable for the ex-customer dashboard, with the view model taken from
 * Koin unless the caller passes one. It reads the style from the model and starts from the theme
 * colours with the background replaced. ScreenLayout then receives the model, the rendered content
 * and an action callback. handleAction turns each view-model action into either a navigation
 * callback or an external URI open.
 */
package com.seldavan.enecoapp.ui.screens.excustomer.dashboard

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import org.koin.androidx.compose.koinViewModel

@Composable
fun ExCustomerDashboardScreen(
    model: ExCustomerDashboardViewModel = koinViewModel(),
    openInvoices: () -> Unit,
    openCustomerSupport: () -> Unit,
    openLanding: () -> Unit,
) {
    val style = model.provideStyle()
    // The URI handler is read here because CompositionLocals are only readable in composable
    // scope, and handleAction is a plain function.
    val uriHandler = LocalUriHandler.current

    // copy keeps every other theme colour and replaces only the background with the style's
    // colour.
    MaterialThemeProvider
        .provideColors()
        .copy(background = style.backgroundColor.toColor())
        .let { colors ->
            ScreenLayout(
                model = model,
                colors = colors,
                onAction = { handleAction(uriHandler, openInvoices, openCustomerSupport, openLanding, it) },
                content = { DesktopHeaderContent(model, style).renderHeader(it) }
            )
        }
}

private fun handleAction(
    uriHandler: UriHandler,
    openInvoices: () -> Unit,
    openCustomerSupport: () -> Unit,
    openLanding: () -> Unit,
    action: ExCustomerDashboardViewModel.Action,
) {
    when (action) {
        is ExCustomerDashboardViewModel.Action.Rejoin -> uriHandler.openUri(action.rejoinUrl)
        ExCustomerDashboardViewModel.Action.OpenInvoices -> openInvoices()
        ExCustomerDashboardViewModel.Action.OpenCustomerSupport -> openCustomerSupport()
        ExCustomerDashboardViewModel.Action.OpenLanding -> openLanding()
    }
}

/**
 * Draws one quick link as a card. height(IntrinsicSize.Max) sets the card's height to the largest
 * intrinsic height of its content, and QuickLinkCard's content runs with that QuickLinkCard as
 * receiver.
 */
@Composable
internal fun QuickLinkComponent(
    modifier: Modifier,
    link: ExCustomerDashboardViewModel.Output.QuickLink,
    style: ExCustomerDashboardViewModel.Style,
) = CardLayout(
    definition = link.card,
    modifier = modifier.height(IntrinsicSize.Max),
    style = style.quickLinksStyle.cardStyle,
    content = { with(QuickLinkCard(style, link)) { content() } }
)
