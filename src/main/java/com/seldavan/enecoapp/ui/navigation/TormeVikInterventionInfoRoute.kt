/*
 * Shows the generic info screen with a view model resolved for the smart charging intervention
 * qualifier. Navigate-up is sent to the shared controller.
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
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

class TormeVikInterventionInfoRoute(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigator: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Koin's named builds the qualifier from the enum entry, so the view model definition has
        // to be registered under the same qualifier for this lookup to resolve.
        val viewModel: InfoScreenViewModel = koinViewModel(
            qualifier = named(InfoScreenQualifier.SMART_CHARGING_INTERVENTION)
        )

        InfoScreen(
            scaffoldStateManager = scaffoldStateManager,
            viewModel = viewModel,
            onNavigateUp = { navigateUp() }
        )
    }

    private fun navigateUp() {
        navigator.navigateUpOrFinish()
    }
}
