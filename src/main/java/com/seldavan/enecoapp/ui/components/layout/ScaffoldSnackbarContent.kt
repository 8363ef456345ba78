/*
 * Hosts snackbars for the given host state. Each snackbar is drawn through SnackbarContentLambda,
 * which renders the manager's snackbar for that host state instead of the default one.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.ScaffoldStateManager

class ScaffoldSnackbarContent(private val manager: ScaffoldStateManager) {
    @Composable
    operator fun invoke(hostState: SnackbarHostState) {
        SnackbarHost(hostState = hostState, snackbar = { data -> SnackbarContentLambda(manager, hostState)(data) })
    }
}
