/*
 * Shows ChangeCustomerInfo in a bottom sheet and turns the actions it reports into navigation. A
 * Success action shows its message as a toast, goes back, and then sets a refreshProfile flag in
 * the saved state of the entry that is current after going back. A Close action or the up callback
 * only goes back.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.extensions.toToastProperties
import com.seldavan.enecoapp.ui.screens.afco.ChangeCustomerInfo

class ChangeCustomerInfoBottomSheet(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigator: NavHostController,
) {
    @Composable
    operator fun invoke(scope: ColumnScope, backStackEntry: NavBackStackEntry) {
        // Read here because CompositionLocals can only be read during composition; the action
        // lambda captures it for the later toast conversion.
        val context = LocalContext.current

        ChangeCustomerInfo(
            action = { action ->
                when (action) {
                    is ChangeContactPreferencesViewModel.Action.Success -> {
                        scaffoldStateManager.showToast(action.message.toToastProperties(context))
                        // This must run before the savedStateHandle write below, so that
                        // currentBackStackEntry is the destination under the sheet and not the
                        // sheet's own entry being removed.
                        navigateBack(navigator)
                        // Trigger profile refresh
                        navigator.currentBackStackEntry?.savedStateHandle?.set("refreshProfile", true)
                    }
                    is ChangeContactPreferencesViewModel.Action.Close -> {
                        navigateBack(navigator)
                    }
                }
            },
            onNavigateUp = {
                navigateBack(navigator)
            }
        )
    }

    /**
     * Shared by the Success, Close and up paths so that all three leave the sheet the same way.
     */
    private fun navigateBack(navigator: NavHostController) {
        navigator.navigateUpOrFinish()
    }
}
