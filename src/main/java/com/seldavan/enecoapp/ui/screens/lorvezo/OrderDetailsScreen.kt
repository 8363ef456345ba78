/*
 * Builds the order details screen. OrderDetailsScreen sets the system bar color, wraps view-model
 * actions in a remembered handler that calls handleAction, and hosts the model in
 * NavigationBarLayout, whose content goes to OrderDetailsOutputContent. Content lays out the
 * default output as a lazy column of rows in a fixed order: product, optional tariff-change
 * message, menu, then list item.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.findWindow
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
internal fun Content(
    output: OrderDetailsViewModel.Output.Default,
    style: OrderDetailsViewModel.Style
) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp)
    ) {
        populateLazyColumn(output, style)
    }
}

private fun LazyListScope.populateLazyColumn(
    output: OrderDetailsViewModel.Output.Default,
    style: OrderDetailsViewModel.Style
) {
    // The product row is built first, then invoked with the item scope as its argument.
    item { ProductListItem(style, output)(this) }

    // The inline message row is added only when tariffChangeNotification is non-null; otherwise
    // the menu row follows the product row directly.
    output.tariffChangeNotification?.let {
            inlineMessage -> item { with(InlineMessageItemContent(style, inlineMessage)) { Content() } }
    }
    item { with(MenuListItemContent(output, style)) { Content() } }
    item { with(ListItemContent(style, output)) { Content() } }
}

@Composable
fun OrderDetailsScreen(
    manager: ScaffoldStateManager,
    onBack: () -> Unit = {},
    model: OrderDetailsViewModel = koinViewModel(),
    style: OrderDetailsViewModel.Style = appStyling.viewModelStyleProvider.orderDetailsStyle,
    onNavigateUp: () -> Unit
) {
    val navigationBarStyle = appStyling.componentStyleProvider.navigationBarStyle
    val bridge = koinInject<ActivityBridge>()
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    val window = findWindow()
    val view = LocalView.current

    // Bar colors are set only when a window is found; a null window skips the call.
    window?.let {
        systemUiController.setSystemBarsColor(
            color = navigationBarStyle.backgroundColor.toColor()
        )
    }

    // Keyed on bridge, context and onBack, the same lambda is kept across recompositions until one
    // of them changes.
    val onAction: (action: OrderDetailsViewModel.Action) -> Unit =
        remember(bridge, context, onBack) {
            { handleAction(bridge, context, onBack, it) }
        }

    // The layout's back action is onNavigateUp; onBack reaches only handleAction.
    NavigationBarLayout(
        model = model,
        scaffoldStateManager = manager,
        onAction = onAction,
        onBack = onNavigateUp
    ) {
        OrderDetailsOutputContent(style).Content(it)
    }
}
