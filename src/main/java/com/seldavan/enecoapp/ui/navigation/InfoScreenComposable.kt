/*
 * Renders the tariff explanation destination by taking the InfoScreenViewModel registered under
 * the dynamic pricing tariff explanation qualifier. It shows that ViewModel in an InfoScreen with
 * the shared scaffold state. No values are read from the entry's arguments, so the ViewModel is
 * requested without Koin parameters. Navigating up calls navigateUpOrFinish.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.animation.AnimatedContentScope

internal class InfoScreenComposable(
    private val scaffoldState: ScaffoldStateManager,
    private val navController: NavHostController
) {
    @Composable
    fun renderInfoScreen(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Its result is discarded, and the entry contributes nothing else to this screen.
        NavigationArgsChecker.checkNavigationArgs(composableScope, "\$this\$defaultComposable", entry, "it")

        val serviceKey = InfoScreenQualifier.DYNAMIC_PRICING_PRICE_TARIFF_EXPLANATION.qualifier
        // Only the qualifier picks the definition here.
        val viewModel = koinViewModel<InfoScreenViewModel>(serviceKey)

        InfoScreen(
            scaffoldStateManager = scaffoldState,
            viewModel = viewModel,
            onNavigateUp = { onInfoScreenNavigateUp(navController) }
        )
    }

    @Composable
    operator fun invoke(composableScope: AnimatedContentScope, entry: NavBackStackEntry) {
        renderInfoScreen(composableScope, entry)
    }

    companion object {
        @JvmStatic
        fun onInfoScreenNavigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }
    }
}
