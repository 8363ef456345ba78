/*
 * Shows the TormeVik onboarding screen, which starts an external onboarding activity and then asks
 * to leave with an optional request code. The activity bridge builds the launch intent from the
 * navigator's context. The screen's own result launcher starts it, so the result returns to the
 * screen rather than to this route.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikOnboardingScreen

class TormeVikOnboardingRoute(
    private val activityBridge: ActivityBridge,
    private val navigator: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        TormeVikOnboardingScreen(
            onStartOnboarding = { activityLauncher, token ->
                launchEnodeSyteRio(activityLauncher, token)
            },
            onNavigateUp = { requestCode ->
                navigateUpWithResult(requestCode)
            }
        )
    }

    /**
     * The token comes from the onboarding screen, and the intent is launched through the launcher
     * the screen registered, so only that screen's callback receives the activity result.
     */
    private fun launchEnodeSyteRio(activityLauncher: ActivityResultLauncher<Intent>, token: String) {
        val intent = activityBridge.getEnodeSyteRioIntent(navigator.context, token)
        activityLauncher.launch(intent)
    }

    private fun navigateUpWithResult(requestCode: Int?) {
        // A null requestCode is forwarded as is, and the controller's navigateUpOrFinish overload
        // decides how to handle it.
        navigator.navigateUpOrFinish(requestCode)
    }
}
