/*
 * Runs the callback only after hide() returns, and hide() suspends while the sheet animates
 * closed. run must be called from a coroutine.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class DelayedCallback(private val worker: SheetState, private val callback: () -> Unit) {
    suspend fun run() {
        worker.hide()
        callback.invoke()
    }
}
