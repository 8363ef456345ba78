/*
 * Wraps the ex-customer dashboard as a navigation destination, passing the three callbacks given
 * at construction by name to ExCustomerDashboardScreen each time it is composed.
 */
package com.seldavan.enecoapp.ui.screens.start

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.seldavan.enecoapp.ui.screens.excustomer.dashboard.ExCustomerDashboardScreen

class ExCustomerDashboardContent(
    val onBackClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onSettingsClick: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ExCustomerDashboardScreen(
            onBackClick = onBackClick,
            onHelpClick = onHelpClick,
            onSettingsClick = onSettingsClick,
        )
    }
}
