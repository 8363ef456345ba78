package com.seldavan.enecoapp.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.ui.screens.lorvezo.LorveZoFinishedScreen
import l2.NavBackStackEntry2
import l2.NavHostController
import w.ComposableScope

internal class LorveZoFinishedComposable(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(composableScope: ComposableScope, entry: NavBackStackEntry2) {
        LorveZoFinishedScreen(
            retry = remember(navController) { NavigateUpOrFinishReference(navController) },
        )
    }
}
