/*
 * Shows the price cap detailed explanation as the generic InfoScreen, with the content chosen only
 * by the Koin qualifier used to resolve InfoScreenViewModel. Content passes that view model and
 * the scaffold state manager to InfoScreen, whose only outgoing action here is navigating up.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.compose.viewmodel.koinViewModel

/**
 * Navigation route for price cap detailed explanation screen.
 * This is an Information screen, not a bottom sheet.
 */
class PriceCapDetailedExplanationRoute(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController,
) {

    @Composable
    fun Content(
        scope: AnimatedVisibilityScope,
        navStack: NavBackStackEntry,
    ) = with(scope) {
        // The qualifier picks which InfoScreenViewModel definition Koin returns. The same class
        // backs the usage product list explanation under a different qualifier, so changing it
        // changes what this screen shows.
        val infoScreenViewModel = koinViewModel<InfoScreenViewModel>(
            qualifier = InfoScreenQualifier.PRICE_CAP_DETAILED_EXPLANATION.qualifier
        )

        InfoScreen(
            scaffoldStateManager = scaffoldStateManager,
            viewModel = infoScreenViewModel,
            onNavigateUp = { navController.navigateUpOrFinish() }
        )
    }
}
