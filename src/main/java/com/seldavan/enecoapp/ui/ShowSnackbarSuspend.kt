/*
 * Shows a short snackbar with no action and suspends the caller until the host dismisses it.
 */
package com.seldavan.enecoapp.ui

import androidx.compose.material.SnackbarDuration

internal suspend fun ScaffoldStateManager.showSnackbarSuspend(
    message: String
) {
    scaffoldState.snackbarHostState.showSnackbar(
        message = message,
        actionLabel = null,
        duration = SnackbarDuration.Short
    )
}
