/*
 * Shows the dynamic prices overview banner content through the shared InfoScreen, with the view
 * model resolved by Koin using the banner qualifier. Going back uses navigateUpOrFinish. No screen
 * analytics id is passed, unlike the overview info destination.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.compose.viewmodel.koinViewModel

class TeldeLixOverviewBannerScreen(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigator: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        InfoScreen(
            scaffoldStateManager,
            viewModel = koinViewModel<InfoScreenViewModel>(InfoScreenQualifier.DYNAMIC_PRICES_OVERVIEW_BANNER.qualifier),
            onNavigateUp = { navigateBack(navigator) },
        )
    }
    
    private fun navigateBack(navigator: NavHostController) {
        navigator.navigateUpOrFinish()
    }
}
