/*
 * Repeats scopedCollect for each gesture, so every touch reports a down and then a cancel or up.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.observeState(onDown: (Float) -> Unit, onCancel: (Float) -> Unit, onUp: (Float) -> Unit) {
    forEachGesture {
        scopedCollect(onDown, onCancel, onUp)
    }
}
