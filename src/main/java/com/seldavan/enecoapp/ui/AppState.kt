/*
 * Holds app-wide UI flags as Compose state, so composables reading them recompose on change.
 */
package com.seldavan.enecoapp.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class AppState(
    overrideLoading: Boolean = false,
    showDebug: Boolean = false
) {
    var overrideLoading: Boolean by mutableStateOf(overrideLoading)
    var showDebugMenu: Boolean by mutableStateOf(showDebug)
}
