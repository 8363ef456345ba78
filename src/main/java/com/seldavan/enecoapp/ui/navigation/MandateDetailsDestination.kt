/*
 * Shows mandate details for the mandate type named in the back stack arguments and handles how the
 * flow ends. Both completion paths first mark the mandate as seen on the previous back stack entry
 * and set an OK activity result whose extra carries the success flag. One path then replaces the
 * details entry with the IsmaMitaNex screen, and the other navigates up or finishes. The
 * onboarding destination reads the seen flags that this code writes.
 */
package com.seldavan.enecoapp.ui.navigation

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.screens.mandate.details.MandateDetailsScreen

class MandateDetailsDestination(
    val navController: NavHostController,
) {
    @Composable
    fun renderScreen(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The result is null when the argument is absent, and valueOf throws
        // IllegalArgumentException for a name that is not a MandateType.
        val mandateType = navBackStackEntry.arguments?.getString("mandateType")
            ?.let { Mandate.MandateType.valueOf(it) }
        // Without a mandate type nothing is drawn, so the entry shows as an empty screen.
        if (mandateType != null) {
            // A missing bundle or key gives false.
            val failureIsSuccess = navBackStackEntry.arguments?.getBoolean("mandateFailureIsSuccess") ?: false
            MandateDetailsScreen(
                mandateType,
                failureIsSuccess,
                completeWithMandateHPGift = { isSuccess ->
                    navigateToIsmaMitaNex(navController, mandateType, isSuccess)
                },
                completeWithMandate = { isSuccess ->
                    finishWithMandateResult(navController, mandateType, isSuccess)
                },
            ) {
                onNavigateUp(navController)
            }
        }
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        renderScreen(scope, navBackStackEntry)
    }

    companion object {
        @JvmStatic
        fun onNavigate(navController: NavHostController, navOptions: NavOptionsBuilder) {
            // The navOptions builder is ignored. Because this runs inside the navigate builder,
            // the current details entry is popped before the new destination is pushed, so back
            // from there skips the details screen.
            navController.popBackStack()
        }

        // Marks the mandate as seen on the previous entry and reports the result to the calling activity
        @JvmStatic
        fun setMandateSeenAndResult(
            mandateType: Mandate.MandateType?,
            navController: NavHostController,
            isSuccess: Boolean,
        ) {
            // Only ISMA and INSIGHTS set a flag. Any other type, or null, leaves the previous
            // entry unchanged.
            when (mandateType) {
                Mandate.MandateType.ISMA ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("hasSeenIsmaMandate", true)
                Mandate.MandateType.INSIGHTS ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("hasSeenInsightsMandate", true)
                else -> {}
            }
            // The controller's context must be an Activity, or this cast throws
            // ClassCastException.
            val activity = navController.context as Activity
            // The result code is OK even when isSuccess is false. The caller must read the extra
            // to learn the outcome.
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra("INTENT_MANDATE_GIVEN", isSuccess) },
            )
        }

        @JvmStatic
        fun navigateToIsmaMitaNex(
            navController: NavHostController,
            mandateType: Mandate.MandateType,
            isSuccess: Boolean,
        ) {
            // The flags are written before navigate pops this entry, while previousBackStackEntry
            // is still the screen that opened the details.
            setMandateSeenAndResult(mandateType, navController, isSuccess)
            navController.navigate(NavigationRoutes.ismaMitaNex.destination) {
                onNavigate(navController, this)
            }
        }

        @JvmStatic
        fun finishWithMandateResult(
            navController: NavHostController,
            mandateType: Mandate.MandateType,
            isSuccess: Boolean,
        ) {
            setMandateSeenAndResult(mandateType, navController, isSuccess)
            navController.navigateUpOrFinish()
        }

        @JvmStatic
        fun onNavigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }
    }
}
