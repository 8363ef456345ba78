/*
 * Shows the onboarding screen in the navigation graph and turns each of its callbacks into a route
 * change or an activity result. invoke gives the screen one lambda per action, and each lambda
 * calls a companion function that is passed the controller or activity explicitly. Opening
 * presets, a day edit or a day copy pushes a route whose last segment is true, while the
 * week-schedule and settings destinations push the same base routes ending in false. Success and
 * close do not navigate; they end the hosting activity with RESULT_OK or RESULT_CANCELED.
 */
package com.seldavan.enecoapp.ui.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.TeldaDorOnboardingScreen

class TeldaDorOnboardingDestination(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The hosting activity, if any, receives the onboarding result when it finishes
        val activity = LocalContext.current as? Activity
        TeldaDorOnboardingScreen(
            manager = scaffoldStateManager,
            onSuccessAction = { finishWithSuccess(activity) },
            onCloseAction = { finishWithCancel(activity) },
            onNavigateUp = { navigateBack(navController) },
            navigateToEditPreset = { navigateToTemperaturePresetsFromOnboarding(navController) },
            navigateToEditSchedule = { weekDayIndex -> navigateToEditDayFromOnboarding(navController, weekDayIndex) },
            navigateToCopyDay = { weekDayIndex -> navigateToCopyDayFromOnboarding(navController, weekDayIndex) }
        )
    }

    companion object {
        fun navigateBack(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }

        fun navigateToTemperaturePresetsFromOnboarding(navController: NavHostController) {
            navController.navigate(
                route = "${NavigationRoutes.teldaDorEditTemperaturePresets.destination}/true"
            )
        }

        /**
         * For weekDayIndex 3 the route is the edit-day destination followed by /3/true. The index
         * is inserted as given, with no range check here.
         */
        fun navigateToEditDayFromOnboarding(navController: NavHostController, weekDayIndex: Int) {
            navController.navigate(
                route = "${NavigationRoutes.teldaDorEditDay.destination}/$weekDayIndex/true"
            )
        }

        fun navigateToCopyDayFromOnboarding(navController: NavHostController, weekDayIndex: Int) {
            navController.navigate(
                route = "${NavigationRoutes.teldaDorCopyDay.destination}/$weekDayIndex/true"
            )
        }

        /**
         * Nothing happens when no Activity hosts the composition. setResult runs before finish so
         * that the caller receives RESULT_OK.
         */
        fun finishWithSuccess(activity: Activity?) {
            activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        fun finishWithCancel(activity: Activity?) {
            activity?.run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }
}
