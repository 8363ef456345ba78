/*
 * Opens a navigator host screen whose first route is NavigationRoutes.changeAdvancePayment.
 */
package com.seldavan.enecoapp.ui.screens.advancepayment.edit

import androidx.compose.runtime.Composable

import com.seldavan.enecoapp.ui.components.layout.NavigatorHostScreen
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

@Composable
fun AdvancePaymentNavHostScreen() {
    NavigatorHostScreen(
        initialRoute = NavigationRoutes.changeAdvancePayment
    )
}
