/*
 * Composes the same year overview info screen as YearOverviewInfoComposable: the same Koin
 * qualifier, InfoScreen and navigate-up behaviour. It differs only in exposing
 * scaffoldStateManager and navController as public properties.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.compose.viewmodel.koinViewModel

class YearOverviewInfoDestination(
    val scaffoldStateManager: ScaffoldStateManager,
    val navController: NavController
) :
    ComposableScreenLegacy {
    @Composable
    override fun content(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The lookup uses YEAR_OVERVIEW_INFO, so this destination and YearOverviewInfoComposable
        // resolve the same view model definition. Each gets its own instance per owning back stack
        // entry.
        val infoScreenViewModel: InfoScreenViewModel =
            koinViewModel(qualifier = InfoScreenQualifier.YEAR_OVERVIEW_INFO.qualifier)

        InfoScreen(
            scaffoldStateManager = scaffoldStateManager,
            viewModel = infoScreenViewModel,
            onNavigateUp = { navController.navigateUpOrFinish() },
        )
    }
}
