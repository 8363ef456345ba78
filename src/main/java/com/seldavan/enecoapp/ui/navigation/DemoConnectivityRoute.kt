/*
 * Shows the dongle connectivity debug screen with a view model from Koin. Before that, it gives
 * the hosting activity to the Android connectivity platform of the injected
 * DongleConnectivityService.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.AndroidDongleConnectivityPlatform
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService
import com.seldavan.enecoapp.ui.screens.demo.DemoConnectivityScreen
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

internal object DemoConnectivityRoute {
    @Composable
    operator fun AnimatedContentScope.invoke(backstack: NavBackStackEntry) {
        val viewModel: DongleConnectivityDebugViewModel = koinViewModel()
        // The Bluetooth platform (of the service the view model is given) needs the hosting activity, as in the dongle flow
        (koinInject<DongleConnectivityService>().connectivityPlatform as AndroidDongleConnectivityPlatform).activity =
            LocalContext.current as ComponentActivity
        // The activity is assigned again on every recomposition. Both casts above throw
        // ClassCastException if the service holds a different platform type or the context is not
        // a ComponentActivity.
        DemoConnectivityScreen(viewModel = viewModel)
    }
}
