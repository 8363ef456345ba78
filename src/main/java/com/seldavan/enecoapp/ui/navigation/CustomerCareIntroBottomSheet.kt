/*
 * Bottom-sheet destination for the customer care intro, picking the screen's variant from the
 * "customerCareEnumType" navigation argument. Restarting closes the sheet through
 * navigateUpOrFinish, while opening customer care goes to the ActivityBridge along with the
 * current Android context.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.customercare.CustomerCareIntroScreen

class CustomerCareIntroBottomSheet(
    private val navController: NavController,
    private val activityBridge: ActivityBridge
) :
    ComposableBottomSheetLegacy {
    @Composable
    override fun content(scope: ColumnScope, navBackStackEntry: NavBackStackEntry) {
        // The context is read here during composition because the openCustomerCare lambda runs
        // later, outside any composable scope where LocalContext could be read.
        val context = LocalContext.current
        CustomerCareIntroScreen(
            customerCareEnum =
            navBackStackEntry.arguments?.getString("customerCareEnumType")?.let {
                // valueOf throws IllegalArgumentException unless the string matches a constant
                // name exactly, so "customer_service" would crash. Only a missing argument or
                // arguments bundle reaches the CUSTOMER_SERVICE fallback.
                CustomerCareEnum.valueOf(it)
            } ?: CustomerCareEnum.CUSTOMER_SERVICE,
            onRestart = { navController.navigateUpOrFinish() },
            openCustomerCare = { activityBridge.openCustomerCare(context, it) }
        )
    }
}
