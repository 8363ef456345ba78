package com.seldavan.enecoapp.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.selfservice.notifications.NotificationPreferencesScreen

/**
 * Notification preferences destination.
 *
 * @property scaffoldStateManager Scaffold state manager
 * @property navController Navigation control
 * @property activityBridge Bridge for activity-level actions
 */
class NotificationPreferencesDestination(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController,
    private val activityBridge: ActivityBridge,
) {
    /**
     * Composable body rendered by the navigation graph.
     */
    @Composable
    fun AnimatedContentScope.Content(
        @Suppress("UNUSED_PARAMETER") it: NavBackStackEntry,
    ) {
        // Read during composition because LocalContext is only readable there; the lambdas below
        // capture this value and use it later on click.
        val context = LocalContext.current

        NotificationPreferencesScreen(
            scaffoldStateManager = scaffoldStateManager,
            onNavigateUp = { navigateUp(navController) },
            openNotifications = { openAppNotificationSettings(context) },
            onNotificationGranted = { appModel -> handleNotificationPermissionGranted(activityBridge, appModel) },
        )
    }

    /**
     * Handlers are plain functions outside composition, so they can be called and tested without
     * rendering the screen.
     */
    companion object Handlers {
        /**
         * Navigate back to the previous screen.
         */
        fun navigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }

        /**
         * Opens Android system notification settings for this app.
         */
        fun openAppNotificationSettings(context: Context) {
            // Only available on Android 8.0 (API 26) and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE exists from API 26,
                // hence the version check above; on older devices the tap does nothing.
                val intent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                // NEW_TASK lets this start from a context that is not an Activity; the settings
                // screen opens outside this navigation back stack.
                context.startActivity(intent)
            }
        }

        /**
         * Forwards a granted notification permission to the activity bridge.
         */
        fun handleNotificationPermissionGranted(
            activityBridge: ActivityBridge,
            appModelToStart: AppModel,
        ) {
            // The screen passes the AppModel it wants started; starting it is left to the activity
            // bridge.
            activityBridge.onNotificationPermissionGranted(appModelToStart)
        }
    }
}
