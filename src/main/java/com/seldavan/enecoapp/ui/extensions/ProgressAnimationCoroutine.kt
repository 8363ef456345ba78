/*
 * Tracks one press: it reports the x position of the first down, then either a cancellation or a
 * release, and consumes each event only when its pressed state changed.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.progressAnimation(onDown: (Float) -> Unit, onCancel: (Float) -> Unit, onUp: (Float) -> Unit) {
    val down = awaitFirstDown()
    if (down.pressed != down.previousPressed) {
        down.consume()
    }
    onDown(down.position.x)

    // Null means the gesture was cancelled rather than lifted, so onCancel fires with the down
    // position.
    val up = waitForUpOrCancellation(PointerEventPass.Main)

    if (up == null) {
        onCancel(down.position.x)
        return
    }

    if (up.pressed != up.previousPressed) {
        up.consume()
    }
    // Reports the position of the initial down event
    onUp(down.position.x)
}
