/*
 * Shows the energy radar explanation through the shared InfoScreen, with its view model selected
 * by a Koin qualifier. A screen event is sent each time the screen resumes. Closing sends a close
 * event before navigating back, so analytics records both showing and dismissing.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.lifecycle.OnResume
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.compose.viewmodel.koinViewModel

class EnergyRadarExplanationScreen(
    private val sendEventUseCase: SendEventUseCase,
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigator: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Sent on every resume, not only the first one, so returning to this screen counts as
        // another screen view.
        OnResume { sendEventUseCase.execute(Analytics.Screen.ENERGYRADAR_EXPLANATION.screenName.asScreenEvent()) }

        InfoScreen(
            scaffoldStateManager,
            viewModel = koinViewModel<InfoScreenViewModel>(InfoScreenQualifier.ENERGY_RADAR_EXPLANATION.qualifier),
            onNavigateUp = { logCloseAndNavigateBack(sendEventUseCase, navigator) },
        )
    }
    
    /**
     * The event is sent before navigating, so it is logged even if navigation ends the host.
     */
    private fun logCloseAndNavigateBack(sendEventUseCase: SendEventUseCase, navigator: NavHostController) {
        sendEventUseCase.execute(SimpleEvent("energyradar_explanation_close"))
        navigator.navigateUpOrFinish()
    }
}
