/*
 * Runs the mandate onboarding screen, which shows the insights and ISMA mandates according to
 * boolean arguments and tracks whether each was seen. The seen flags live in this entry's
 * savedStateHandle and are observed as LiveData, so a value written by the details screen
 * recomposes this screen when it returns. Opening details first clears both flags, and finishing
 * sets an OK result and closes the activity.
 */
package com.seldavan.enecoapp.ui.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.screens.mandate.onboarding.OnboardingMandateScreen

class OnboardingMandateDestination(
    val navController: NavHostController,
) {
    @Composable
    fun renderScreen(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing argument means the mandate is not shown.
        val showInsightsMandate = backStackEntry.arguments?.getBoolean("showInsightsMandate") ?: false
        val showIsmaMandate = backStackEntry.arguments?.getBoolean("showIsmaMandate") ?: false
        // Flags written back by the mandate details screen
        val hasSeenInsightsMandateLiveData =
            backStackEntry.savedStateHandle.getLiveData<Boolean>("hasSeenInsightsMandate")
        // The initial value is the stored flag, which is null until the details screen writes
        // true. Later writes trigger recomposition.
        val hasSeenInsightsMandate by hasSeenInsightsMandateLiveData.observeAsState(hasSeenInsightsMandateLiveData.value)
        val hasSeenIsmaMandateLiveData =
            backStackEntry.savedStateHandle.getLiveData<Boolean>("hasSeenIsmaMandate")
        val hasSeenIsmaMandate by hasSeenIsmaMandateLiveData.observeAsState(hasSeenIsmaMandateLiveData.value)
        OnboardingMandateScreen(
            showInsightsMandate,
            showIsmaMandate,
            hasSeenInsightsMandate,
            hasSeenIsmaMandate,
            finish = { finishActivity(navController) },
        ) { type, failureIsSuccess ->
            navigateToMandateDetails(backStackEntry, navController, type, failureIsSuccess)
        }
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        renderScreen(scope, backStackEntry)
    }

    companion object {
        @JvmStatic
        fun navigateToMandateDetails(
            backStackEntry: NavBackStackEntry,
            navController: NavHostController,
            mandateType: Mandate.MandateType,
            failureIsSuccess: Boolean,
        ) {
            // Clearing both flags before each visit means a flag is only true once the details
            // screen has just completed that mandate.
            backStackEntry.savedStateHandle.remove<Boolean>("hasSeenIsmaMandate")
            backStackEntry.savedStateHandle.remove<Boolean>("hasSeenInsightsMandate")
            // The route appends the enum name and the boolean, for example the mandate details
            // destination followed by "/ISMA/true".
            navController.navigate("${NavigationRoutes.mandateDetails.destination}/$mandateType/$failureIsSuccess")
        }

        @JvmStatic
        fun finishActivity(navController: NavHostController) {
            val activity = navController.context as Activity
            // The result carries no data, unlike the mandate details result.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
