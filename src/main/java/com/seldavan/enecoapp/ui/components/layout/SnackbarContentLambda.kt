package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.ScaffoldStateManager

/**
 * Adapts a snackbar slot to the scaffold manager, which renders from the host state instead of the
 * slot's data.
 */
class SnackbarContentLambda(
    private val manager: ScaffoldStateManager,
    private val snackbarState: SnackbarHostState,
) {
    // The snackbar data itself is not used; the manager renders from the host state.
    @Composable
    operator fun invoke(data: SnackbarData) {
        manager.getSnackbar(snackbarState)
    }
}
