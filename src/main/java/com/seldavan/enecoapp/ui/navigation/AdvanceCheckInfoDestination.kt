/*
 * Binds the advance-check info screen into the navigation graph. Each of the screen's callbacks
 * becomes either a route change on the NavHostController or an Activity launch whose Intent comes
 * from the ActivityBridge. The Context is read once during composition and captured by the launch
 * lambdas. The helpers in the private companion take every dependency as a parameter, so they hold
 * no state of their own.
 */
package com.seldavan.enecoapp.ui.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.advance_check.info.AdvanceCheckInfoScreen

class AdvanceCheckInfoDestination(
  private val scaffoldStateManager: ScaffoldStateManager,
  private val navigator: NavHostController,
  private val activityBridge: ActivityBridge,
) {

  @Composable
  fun AnimatedContentScope.composeAdvanceCheckInfo(entry: NavBackStackEntry) {
    // Read here because a CompositionLocal can only be accessed during composition, not inside the
    // click lambdas that start the Activities.
    val context = LocalContext.current
    AdvanceCheckInfoScreen(
      scaffoldStateManager = scaffoldStateManager,
      onNavigateUp = { navigateUp(navigator) },
      navigateToMeterEntries = { openSubmitMeterReadings(context, activityBridge) },
      navigateToMandate = { openMandate(context, activityBridge, it) },
      navigateToAdvanceCheck = { navigateToAdvanceCheckDetails(navigator) },
    )
  }

  private companion object {
    fun navigateUp(navigator: NavHostController) {
      navigator.navigateUpOrFinish()
    }

    fun openSubmitMeterReadings(context: Context, activityBridge: ActivityBridge) {
      val intent = activityBridge.getSubmitAdhocMeterReadings(context)
      context.startActivity(intent)
    }

    fun openMandate(context: Context, activityBridge: ActivityBridge, mandateType: Mandate.MandateType) {
      val intent = activityBridge.getMandateIntent(context, mandateType)
      context.startActivity(intent)
    }

    private fun navigateToAdvanceCheckDetails(navigator: NavHostController) {
      navigator.navigate(NavigationRoutes.advanceCheckDetails.destination)
    }
  }
}
