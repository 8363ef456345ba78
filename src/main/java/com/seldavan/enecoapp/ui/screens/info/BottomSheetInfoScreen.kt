/*
 * Shows an info screen's output in a bottom sheet layout: a title styled as a navigation bar
 * title, followed by the info content. Actions from the view model are mapped onto URI opening, an
 * app restart through the activity bridge, or caller callbacks. An analytics handler is provided
 * to the composition first, so the close handler can log a close-button event before navigating
 * up. Private no-op functions serve as defaults, so callers only pass the callbacks they handle.
 */
package com.seldavan.enecoapp.ui.screens.info

import com.seldavan.enecoapp.shared.common.util.Analytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel.Action
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.getAnalyticsHandler
import org.koin.compose.koinInject

/**
 * Only `viewModel` and `onNavigateUp` are required. Price breakdown, product info and ElmeVel
 * actions do nothing unless their callbacks are passed.
 */
@Composable
fun BottomSheetInfoScreen(
    viewModel: InfoScreenViewModel,
    screenId: String? = null,
    onNavigateUp: () -> Unit,
    onOpenPriceBreakdown: (UsageOverviewType) -> Unit = ::ignoreUsageOverviewType,
    onOpenProductInfo: (
        UsageOverviewType,
        ProductDetailViewModelOutput.Info.InfoType
    ) -> Unit =
        ::ignoreProductInfo,
    onOpenElmeVel: () -> Unit = ::doNothing
) {
    // The handler built from the view model's screen properties and the optional screen id becomes
    // the value of `LocalAnalytics` for everything inside this block.
    CompositionLocalProvider(
        LocalAnalytics provides getAnalyticsHandler(
            viewModel.screenProperties,
            screenId
        )
    ) {
        val bridge = koinInject<ActivityBridge>()
        val uriHandler = LocalUriHandler.current
        val context = LocalContext.current
        // This reads the handler provided just above, not any handler from an outer scope.
        val analyticsHandler = LocalAnalytics.current
        val closeAnalyticsElement = SelectButton(
            selectedContent = Analytics.Content.CLOSE,
        )
        // The action handler is kept across recompositions and rebuilt only when one of these keys
        // changes, so it always calls the latest callbacks, bridge and context.
        val handleAction = remember(
            uriHandler,
            onOpenPriceBreakdown,
            onOpenProductInfo,
            onOpenElmeVel,
            onNavigateUp,
            bridge,
            context,
        ) {
            { action: Action ->
                when (action) {
                    is Action.OpenLink -> uriHandler.openUri(
                        uri = action.url,
                    )

                    // RestartApp and OpenElmeVel are matched as single objects, while the
                    // other actions are type checks that carry data.
                    Action.RestartApp -> bridge.restartApp(
                        context = context,
                    )

                    is Action.OpenPriceBreakdownExplanation -> onOpenPriceBreakdown(
                        action.usageOverviewType,
                    )

                    is Action.OpenProductInfo -> onOpenProductInfo(
                        action.usageOverviewType,
                        action.infoType,
                    )

                    Action.OpenElmeVel -> onOpenElmeVel()

                    // Unlike the `onClose` handler below, closing through this action sends no
                    // analytics event.
                    Action.CloseScreen -> onNavigateUp()
                }
            }
        }

        // The layout receives the view model's output in `content` and routes sheet actions
        // through `handleAction`.
        BottomSheetLayout(
            model = viewModel,
            onAction = handleAction,
            onClose = remember(analyticsHandler, closeAnalyticsElement, onNavigateUp) {
                {
                    // The close event is sent before navigating up, so it is recorded while this
                    // screen's analytics context is still active.
                    analyticsHandler.handle(closeAnalyticsElement)
                    onNavigateUp()
                }
            },
            content = { output ->
                TextComponent(
                    output.navigationBarProperties.title,
                    appStyling.componentStyleProvider.navigationBarStyle.textStyle,
                )
                InfoScreenContent(output)
            },
        )
    }
}

/**
 * This is the default for `onOpenPriceBreakdown`. Its signature matches that callback so it can be
 * passed as a function reference.
 */
private fun ignoreUsageOverviewType(
    @Suppress("UNUSED_PARAMETER") usageOverviewType: UsageOverviewType
) {
}

/**
 * This is the default for `onOpenProductInfo`. It takes both the usage overview type and the info
 * type and ignores them.
 */
private fun ignoreProductInfo(
    @Suppress("UNUSED_PARAMETER") usageOverviewType: UsageOverviewType,
    @Suppress("UNUSED_PARAMETER") infotype: ProductDetailViewModelOutput.Info.InfoType,
) {
}

/**
 * This is the default for onOpenElmeVel.
 */
private fun doNothing() {
}
