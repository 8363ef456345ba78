/*
 * Renders the usage-comparison info screen in the navigation graph, giving it an
 * InfoScreenViewModel resolved from Koin with the usage-comparison qualifier and two callbacks.
 * The constructor supplies the scaffold state manager, nav controller and activity bridge. Content
 * reads the Android Context during composition and hands it, with the bridge, to the companion
 * handlers when the screen fires a callback. The handlers hold no state and take every dependency
 * as an argument.
 */
package com.seldavan.enecoapp.ui.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.di.InfoScreenQualifier
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.info.InfoScreen
import org.koin.compose.viewmodel.koinViewModel

/**
 * Info screen destination for the usage comparison info.
 */
class InfoScreenDestination(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController,
    private val activityBridge: ActivityBridge,
) {
    @Composable
    @Suppress("UnusedParameter")
    fun AnimatedContentScope.Content(
        it: NavBackStackEntry,
    ) {
        // LocalContext can only be read during composition, so the Context is captured here for
        // the callback to use later.
        val context: Context = LocalContext.current
        // The qualifier selects the usage-comparison binding among the InfoScreenViewModel
        // definitions.
        val viewModel: InfoScreenViewModel =
            koinViewModel(qualifier = InfoScreenQualifier.USAGE_COMPARISON.qualifier)

        InfoScreen(
            scaffoldStateManager = scaffoldStateManager,
            viewModel = viewModel,
            onNavigateUp = { navigateUp(navController) },
            onElmeVel = { openElmeVel(activityBridge, context) },
        )
    }

    companion object Handlers {
        fun navigateUp(
            navController: NavHostController,
        ) {
            navController.navigateUpOrFinish()
        }

        fun openElmeVel(
            activityBridge: ActivityBridge,
            context: Context,
        ) {
            activityBridge.openElmeVel(context)
        }
    }
}
