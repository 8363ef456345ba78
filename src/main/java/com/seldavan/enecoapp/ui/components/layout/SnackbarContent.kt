/*
 * Builds the snackbar host content lambda, passing each SnackbarHostState it receives to
 * scaffoldStateManager.getSnackbar.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.ScaffoldStateManager

internal fun SnackbarContent(
    scaffoldStateManager: ScaffoldStateManager
): @Composable (SnackbarHostState) -> Unit = {
    scaffoldStateManager.getSnackbar(it)
}
