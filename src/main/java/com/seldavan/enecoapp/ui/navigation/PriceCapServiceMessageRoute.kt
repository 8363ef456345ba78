/*
 * Route for the price cap service message. It asks Koin for the InfoScreenViewModel bound under
 * the PRICE_CAP_SERVICE_MESSAGE qualifier and shows InfoScreen, whose up action calls
 * navigateUpOrFinish on the navigator.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.compose.viewmodel.koinViewModel

internal class PriceCapServiceMessageRoute(
    private val scaffoldState: ScaffoldStateManager,
    private val navigator: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backstack: NavBackStackEntry) {
        // The qualifier chooses which binding of the shared InfoScreenViewModel type Koin builds.
        val vm: InfoScreenViewModel = koinViewModel(
            qualifier = InfoScreenQualifier.PRICE_CAP_SERVICE_MESSAGE.qualifier,
        )
        // Remembered per navigator, so InfoScreen gets the same lambda across recompositions
        // unless the controller changes.
        val onBack: () -> Unit = remember(navigator) { { navigator.navigateUpOrFinish() } }
        InfoScreen(scaffoldStateManager = scaffoldState, viewModel = vm, onNavigateUp = onBack)
    }
}
