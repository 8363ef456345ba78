/*
 * Wires the advance-payment edit screen into navigation. Read-more, term-amount build-up and
 * success become route changes, while customer care is handed to the ActivityBridge. Arguments
 * travel as strings through NavigationArgument. Their keys must match the ones that
 * WarningExplanationDestination and InstallmentAmountBuildupDestination read back from the
 * back-stack entry.
 */
package com.seldavan.enecoapp.ui.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.advancepayment.edit.AdvancePaymentScreen

class AdvancePaymentDestination(
  private val scaffoldStateManager: ScaffoldStateManager,
  private val activityBridge: ActivityBridge,
  private val navigator: NavHostController,
) {

  @Composable
  fun AnimatedContentScope.composeAdvancePayment(entry: NavBackStackEntry) {
    val context = LocalContext.current
    AdvancePaymentScreen(
      scaffoldStateManager = scaffoldStateManager,
      onNavigateUp = { navigateUp(navigator) },
      navigateToReadMore = { alertStatus, amount ->
        navigateToChangeAdvancePaymentReadMore(navigator, alertStatus, amount)
      },
      navigateToTermAmountBuildUpScreen = { navigateToTermAmountBuildUp(navigator, it) },
      navigateToCustomerCare = { openChatConversation(activityBridge, context, it) },
      navigateToSuccess = {
        navigateToChangeAdvancePaymentSuccess(navigator)
      }
    )
  }

  private companion object {

    /**
     * The status is sent as its toString(), which WarningExplanationDestination turns back with
     * AlertStatus.valueOf, and that call accepts only a constant's name. A null amount is sent as
     * an empty string, which is also the receiver's default.
     */
    fun navigateToChangeAdvancePaymentReadMore(
      navigator: NavHostController,
      alertStatus: AlertStatus,
      amount: String?
    ) {
      navigator.navigate(
        NavigationRoutes
          .changeAdvancePaymentReadMore
          .getDestination(
            NavigationArgument(
              key = "changeAdvancePaymentAmountReadMoreAlertStatus",
              value = alertStatus.toString()
            ),
            NavigationArgument(
              key = "changeAdvancePaymentAmountReadMoreAmount",
              value = amount.orEmpty()
            )
          )
      )
    }

    /**
     * The flag is sent as the text "true" or "false" under the key that
     * InstallmentAmountBuildupDestination reads with getBoolean.
     */
    fun navigateToTermAmountBuildUp(
      navigator: NavHostController,
      isComingFromSuccessScreen: Boolean,
    ) {
      navigator.navigate(
        NavigationRoutes.termAmountBuildUpScreen.getDestination(
          NavigationArgument(
            key = "isComingFromSuccessScreen",
            value = isComingFromSuccessScreen.toString(),
          )
        )
      )
    }

    /**
     * Navigates to the bare route, since no arguments are attached here.
     */
    fun navigateToChangeAdvancePaymentSuccess(
      navigator: NavHostController
    ) {
      navigator.navigate(
        NavigationRoutes
          .changeAdvancePaymentSuccess
          .route
      )
    }

    fun navigateUp(navigator: NavHostController) {
      navigator.navigateUpOrFinish()
    }

    /**
     * Unlike the chat handler in WarningExplanationDestination, this leaves the back stack as it
     * is after opening customer care.
     */
    fun openChatConversation(
      activityBridge: ActivityBridge,
      context: Context,
      customerCareEnum: CustomerCareEnum
    ) {
      activityBridge.openCustomerCare(context, customerCareEnum)
    }
  }
}
