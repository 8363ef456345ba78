/*
 * Presents the usage product list explanation through the shared InfoScreen. It matches the price
 * cap detailed explanation route except for the Koin qualifier, which alone decides the content
 * shown.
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

class UsageProductListExplanationRoute(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController
) {
    @Composable
    fun Content(
        scope: AnimatedVisibilityScope,
        navStack: NavBackStackEntry,
    ) = with(scope) {
        // The declared type lets koinViewModel infer its type argument. The qualifier selects the
        // usage product list definition of the shared view model.
        val viewModel: InfoScreenViewModel = koinViewModel(
            qualifier = InfoScreenQualifier.USAGE_PRODUCT_LIST_EXPLANATION.qualifier
        )
        // Navigating up is the only navigation this info screen can trigger from here.
        InfoScreen(
            scaffoldStateManager = scaffoldStateManager,
            viewModel = viewModel,
            onNavigateUp = {
                navController.navigateUpOrFinish()
            }
        )
    }
}
