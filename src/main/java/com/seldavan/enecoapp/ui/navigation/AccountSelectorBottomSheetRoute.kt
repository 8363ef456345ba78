/*
 * Shows the account selector screen inside a bottom sheet column and sends its navigate-up request
 * to the shared navigation controller.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.selfservice.account.AccountSelectorScreen

class AccountSelectorBottomSheetRoute(
    private val navigator: NavHostController
) {
    @Composable
    fun ColumnScope.Content(backStackEntry: NavBackStackEntry) {
        AccountSelectorScreen(
            onNavigateUp = { navigateUp() }
        )
    }

    private fun navigateUp() {
        // The controller's navigateUpOrFinish extension decides what happens when there is no
        // destination left to pop.
        navigator.navigateUpOrFinish()
    }
}
