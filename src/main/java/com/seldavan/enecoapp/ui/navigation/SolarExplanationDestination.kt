/*
 * Shows the shared InfoScreen set up for the solar explanation, with up navigation going through
 * navigateUpOrFinish on the held controller. It differs from AdviceDetailExplanationDestination
 * only in the Koin qualifier passed for InfoScreenViewModel.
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

class SolarExplanationDestination(private val scaffoldStateManager: ScaffoldStateManager, private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) = renderContent(animatedContentScope, navBackStackEntry)
    @Composable
    fun renderContent(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

            // SOLAR_EXPLANATION picks the InfoScreenViewModel binding for this screen. Because it
            // is resolved in composition, the instance is tied to the current ViewModelStoreOwner.
            InfoScreen(
                scaffoldStateManager = scaffoldStateManager,
                viewModel = koinViewModel<InfoScreenViewModel>(
                    qualifier = InfoScreenQualifier.SOLAR_EXPLANATION.qualifier
                ),
                onNavigateUp = { navigateUp(navController = navController) }
            )

    }

    companion object {
        fun navigateUp(navController: NavHostController) = navController.navigateUpOrFinish()
    }
}
