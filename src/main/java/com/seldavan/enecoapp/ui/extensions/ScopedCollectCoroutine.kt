/*
 * Runs collectState inside a child coroutine scope, which returns only after everything launched
 * there has finished.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

suspend fun PointerInputScope.scopedCollect(
    onDown: (Float) -> Unit,
    onCancel: (Float) -> Unit,
    onUp: (Float) -> Unit,
) {
    coroutineScope {
        collectState(onDown, onCancel, onUp)
    }
}
