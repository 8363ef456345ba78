/*
 * Shows the shared InfoScreen set up for the advice detail explanation, with up navigation wired
 * to the held controller. It differs from SolarExplanationDestination only in the Koin qualifier,
 * which selects the InfoScreenViewModel binding that supplies the content.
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

class AdviceDetailExplanationDestination(private val scaffoldStateManager: ScaffoldStateManager, private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) = renderContent(animatedContentScope, navBackStackEntry)
    @Composable
    fun renderContent(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

            // The view model is resolved during composition, so Koin ties it to the current
            // ViewModelStoreOwner. Changing the qualifier changes which registered binding this
            // screen receives.
            InfoScreen(
                scaffoldStateManager = scaffoldStateManager,
                viewModel = koinViewModel<InfoScreenViewModel>(
                    qualifier = InfoScreenQualifier.ADVICE_DETAIL_EXPLANATION.qualifier
                ),
                onNavigateUp = { navigateUp(navController = navController) }
            )

    }

    companion object {
        fun navigateUp(navController: NavHostController) = navController.navigateUpOrFinish()
    }
}
