/*
 * Runs one press-tracking pass inside a pointer-event scope, forwarding the three callbacks
 * unchanged.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.collectState(onDown: (Float) -> Unit, onCancel: (Float) -> Unit, onUp: (Float) -> Unit) {
    awaitPointerEventScope {
        progressAnimation(onDown, onCancel, onUp)
    }
}
