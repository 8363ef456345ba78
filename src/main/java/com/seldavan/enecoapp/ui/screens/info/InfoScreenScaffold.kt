package com.seldavan.enecoapp.ui.screens.info

import androidx.compose.foundation.isSystemInDarkTheme
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.banner.BannerColorMapper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.compose.koinInject

/**
 * Represents the scaffold structure of the Info screen that has no business logic.
 *
 * @param viewModel A viewmodel that contains the state of the screen, as well as business logic
 * @param scaffoldState Contains data like the banners and snackbars that need to be shown at the top of the screen
 * @param onAction Opens the price breakdown explanation for the given usage overview type.
 * @param onOpenProductInfo Opens the product info screen for the given usage overview type and info type.
 * @param onElmeVel Navigates to the energy profile screen.
 * @param onNavigate A lambda that will execute the navigation action, to exit this screen.
 */
class InfoScreenScaffold(
    private val viewModel: InfoScreenViewModel,
    private val scaffoldState: ScaffoldStateManager,
    private val onAction: (UsageOverviewType) -> Unit,
    private val onOpenProductInfo: (UsageOverviewType, ProductDetailViewModelOutput.Info.InfoType) -> Unit,
    private val onElmeVel: () -> Unit,
    private val onNavigate: () -> Unit
) {

    @Composable
    operator fun invoke() {

        // The bridge and context are captured here because the action handler runs outside
        // composition and cannot read composition locals itself.
        val activityBridge = koinInject<ActivityBridge>()
        val context: Context = LocalContext.current
        val systemUiController = rememberSystemUiController()

        // The status bar color is set on every recomposition so it keeps matching the screen
        // background, which uses the same BACKGROUND_PRIMARY token.
        systemUiController.setStatusBarColor(
            color = ColorToken.BACKGROUND_PRIMARY.toColor(),
            darkIcons = !isSystemInDarkTheme()
        )

        val uriHandler = LocalUriHandler.current
        val analyticsHandler = LocalAnalytics.current
        // The back analytics event is built once per composition and reused on every back press.
        val backEvent = SelectButton(
            selectedContent = Analytics.Content.BACK
        )

        val baseNavigationBarStyle = appStyling.componentStyleProvider.navigationBarStyle
        val backgroundColor = BannerColorMapper.toSharedColor(ColorToken.BACKGROUND_PRIMARY)
        val navigationBarStyle = baseNavigationBarStyle.copy(
            BannerColorMapper.toSharedColor(ColorToken.TEXT_PRIMARY),
            backgroundColor
        )
        // The content background is overridden to BACKGROUND_PRIMARY so the body matches both the
        // status bar and the navigation bar background.
        val colors = MaterialThemeProvider.provideColors().copy(
            background = ColorToken.BACKGROUND_PRIMARY.toColor()
        )

        NavigationBarLayout(
            model = viewModel,
            style = navigationBarStyle,
            colors = colors,
            scaffoldStateManager = scaffoldState,
            navigationBar = { it.navigationBarProperties },
            onAction = { action: InfoScreenViewModel.Action ->
                when (action) {
                    is InfoScreenViewModel.Action.OpenLink -> uriHandler.openUri(action.url)
                    is InfoScreenViewModel.Action.OpenPriceBreakdownExplanation -> onAction(action.usageOverviewType)
                    is InfoScreenViewModel.Action.OpenProductInfo -> onOpenProductInfo(action.usageOverviewType, action.infoType)
                    // OpenElmeVel and RestartApp are matched by identity, not with is, so
                    // they must stay singleton actions for these branches to fire.
                    InfoScreenViewModel.Action.OpenElmeVel -> onElmeVel()
                    // Restarting uses the composition's context captured above, not one passed in
                    // with the action.
                    InfoScreenViewModel.Action.RestartApp -> activityBridge.restartApp(context)
                    else -> Unit
                }
            },
            onBack = {
                analyticsHandler.handle(backEvent)
                onNavigate()
            },
            content = { output: InfoScreenViewModel.Output ->
                InfoScreenBody(output)
            }
        )
    }
}
