package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel
import com.seldavan.enecoapp.ui.screens.demo.DemoConnectivityScreen
import org.koin.compose.viewmodel.koinViewModel

internal object DemoConnectivityRoute {
    @Composable
    operator fun AnimatedContentScope.invoke(backstack: NavBackStackEntry) {
        // Resolved by Koin and scoped to the current back stack entry's view model store.
        val viewModel: DongleConnectivityDebugViewModel = koinViewModel()
        DemoConnectivityScreen(viewModel = viewModel)
    }
}
