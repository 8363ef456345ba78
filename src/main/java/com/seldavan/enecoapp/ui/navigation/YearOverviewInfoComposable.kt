/*
 * Year overview info screen: it fetches an InfoScreenViewModel from Koin under the
 * YEAR_OVERVIEW_INFO qualifier and hands it to the generic InfoScreen. Navigate-up pops the back
 * stack or finishes.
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

class YearOverviewInfoComposable(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavController
) :
    ComposableScreenLegacy {

    @Composable
    override fun content(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The qualifier selects which InfoScreenViewModel definition Koin builds. The instance is
        // scoped to the LocalViewModelStoreOwner, which inside a navigation host is the back stack
        // entry, so it survives recomposition and is cleared when the entry is popped.
        val infoScreenViewModel: InfoScreenViewModel =
            koinViewModel(qualifier = InfoScreenQualifier.YEAR_OVERVIEW_INFO.qualifier)

        InfoScreen(
            scaffoldStateManager = scaffoldStateManager,
            viewModel = infoScreenViewModel,
            onNavigateUp = { navController.navigateUpOrFinish() },
        )
    }
}
