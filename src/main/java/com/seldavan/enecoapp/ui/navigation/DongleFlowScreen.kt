/*
 * Wraps the dongle flow screen under the same simple name, passing it the scaffold manager and a
 * back callback. It also sets DONGLE_FLOW_ACTIVITY_RESULT_CODE as the result of the hosting
 * Activity.
 */
package com.seldavan.enecoapp.ui.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager

class DongleFlowScreen(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigator: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The safe cast gives null when the context is not an Activity instance, for example a
        // wrapped context, and then no result is set.
        val activity = LocalContext.current as? Activity

        com.seldavan.enecoapp.ui.screens.dongle.DongleFlowScreen(
            scaffoldStateManager = scaffoldStateManager,
            onNavigateUp = { navigateBack(navigator) },
        )
        // Runs on every recomposition, not once, which is harmless because it always sets the same
        // code.
        activity?.setResult(DONGLE_FLOW_ACTIVITY_RESULT_CODE)
    }
    
    private fun navigateBack(navigator: NavHostController) {
        navigator.navigateUpOrFinish()
    }
}

/**
 * Internal, so code elsewhere in this module can compare a returned result code against it.
 */
internal const val DONGLE_FLOW_ACTIVITY_RESULT_CODE: Int = 899
