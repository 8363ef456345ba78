/*
 * Rebuilds the alert status and amount that AdvancePaymentDestination wrote into the read-more
 * route, then renders the warning explanation screen. Up navigation calls navigateUpOrFinish. The
 * chat action opens customer care through the ActivityBridge and then pops this screen off the
 * back stack.
 */
package com.seldavan.enecoapp.ui.navigation

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.warningexplanation.WarningExplanationScreen
import com.seldavan.enecoapp.ui.screens.warningexplanation.WarningExplanationScreenNavigation

class WarningExplanationDestination(
  private val navigator: NavHostController,
  private val activityBridge: ActivityBridge,
) {

  @Composable
  operator fun ColumnScope.invoke(entry: NavBackStackEntry) {
    val context = LocalContext.current
    // A missing bundle or key falls back to an empty string, the same value the sender uses for a
    // null amount.
    val amount: String = entry.arguments?.getString("changeAdvancePaymentAmountReadMoreAmount") ?: ""
    // Without a stored status, BELOW is used. A stored string that names no AlertStatus constant
    // makes valueOf throw IllegalArgumentException.
    val alertStatus: AlertStatus =
      AlertStatus.valueOf(
        entry.arguments?.getString("changeAdvancePaymentAmountReadMoreAlertStatus")
          ?: AlertStatus.BELOW.toString()
      )
    WarningExplanationScreen(
      alertStatus = alertStatus,
      amount = amount,
      navigation =
        WarningExplanationScreenNavigation(
          navigateUp = { navigateUp(navigator) },
          navigateToChat = { customerCareEnum ->
            openCustomerCareAndClose(activityBridge, context, navigator, customerCareEnum)
          },
        ),
    )
  }

  private companion object {
    fun navigateUp(navigator: NavHostController) {
      navigator.navigateUpOrFinish()
    }

    /**
     * Customer care is launched first, and only then is this screen popped with navigateUp, so
     * returning from the chat lands on the screen below.
     */
    fun openCustomerCareAndClose(
      activityBridge: ActivityBridge,
      context: Context,
      navigator: NavHostController,
      customerCareEnum: CustomerCareEnum,
    ) {
      activityBridge.openCustomerCare(context, customerCareEnum)
      navigator.navigateUp()
    }
  }
}
