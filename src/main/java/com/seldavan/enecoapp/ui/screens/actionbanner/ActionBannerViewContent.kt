package com.seldavan.enecoapp.ui.screens.actionbanner

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.actionbanner.ActionBannerViewModel
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.card.BannerCardComponent
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ActionBannerViewContent(
    modifier: Modifier = Modifier,
    context: Context,
    actionBannerState: ActivityResultLauncher<Intent>? = null,
    onVisibilityChanged: (Boolean) -> Unit = {},
) {
    val viewModel = koinViewModel<ActionBannerViewModel>()
    // Keyed on context and launcher so the callback always uses the current ones, not values
    // captured in an earlier composition.
    val onActionPerformed = remember(context, actionBannerState) {
        { action: ActionBannerViewModel.Action ->
            when (action) {
                // Dongle onboarding always opens without a result launcher.
                ActionBannerViewModel.Action.OpenDongleOnboarding -> context.startActivity(
                    ComposeActivity.createIntent(
                        context = context,
                        route = NavigationRoute(NavigationRoutes.dongleFlow.destination)
                    )
                )

                ActionBannerViewModel.Action.OpenTormeVikOnboarding -> {
                    // With a launcher, smart charging onboarding starts for a result; otherwise it
                    // opens as a plain activity and no result returns here.
                    if (actionBannerState != null) {
                        actionBannerState.launch(
                            ComposeActivity.createIntent(
                                context = context,
                                route = NavigationRoute(NavigationRoutes.tormeVikOnboarding.destination)
                            )
                        )
                    } else {
                        context.startActivity(
                            ComposeActivity.createIntent(
                                context = context,
                                route = NavigationRoute(NavigationRoutes.tormeVikOnboarding.destination)
                            )
                        )
                    }
                }
            }
        }
    }

    AnalyticsLayout(viewModel, onAction = onActionPerformed) { output ->
        val banner = output.banner
        if (banner != null) {
            BannerCardComponent(banner, modifier)
            // Each constant-key effect runs once whenever its branch enters composition, so
            // callers hear about every switch between shown and hidden, not every recomposition.
            LaunchedEffect(true) {
                onVisibilityChanged(true)
            }
        } else {
            LaunchedEffect(true) {
                onVisibilityChanged(false)
            }
        }
    }
}
