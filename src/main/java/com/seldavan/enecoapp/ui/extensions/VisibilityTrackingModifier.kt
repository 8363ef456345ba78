/*
 * Reports when a layout becomes visible or hidden, judged by whether at least thresholdPercent of
 * its height lies inside its parent's bounds. Layout positioning writes a nullable flag, and an
 * effect keyed on that flag compares it with the last reported state, so the callback fires only
 * on changes. On disposal, hidden is reported if the flag is still true.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import com.seldavan.enecoapp.ui.runtime.UpdateEffect

class VisibilityTrackingModifier(
    val onVisibilityChanged: (visible: Boolean) -> Unit,
    val thresholdPercent: Int,
) {
    @Composable
    fun compose(modifier: Modifier): Modifier {
        val wasVisibleAt50Percent = remember { mutableStateOf(false) }
        // Null until the first positioning pass, and set false only after it has been true, so
        // null also counts as not visible.
        val isVisibleAt50Percent = remember { mutableStateOf<Boolean?>(null) }

        UpdateEffect(isVisibleAt50Percent.value) {
            val isVisible = isVisibleAt50Percent.value ?: false

            if (isVisible && !wasVisibleAt50Percent.value) {
                onVisibilityChanged(true)
                wasVisibleAt50Percent.value = true
            } else if (!isVisible && wasVisibleAt50Percent.value) {
                onVisibilityChanged(false)
                wasVisibleAt50Percent.value = false
            }
        }

        DisposableEffect(Unit) {
            onDispose {
                if (isVisibleAt50Percent.value == true) {
                    onVisibilityChanged(false)
                }
            }
        }

        return modifier.onGloballyPositioned { layoutCoordinates ->
            val viewSize = layoutCoordinates.size.height
            // Integer math: a height of 200 at 50 percent needs 100 pixels, and with top at 300
            // the view counts as visible when the parent's bottom is past 400 and its top is above
            // 400.
            val requiredHeight = (viewSize * thresholdPercent) / 100
            val top = layoutCoordinates.positionInRoot().y
            val bottom = viewSize + top
            val parent = layoutCoordinates.parentLayoutCoordinates

            parent?.let {
                val rootBounds = it.boundsInRoot()
                // Visible when the parent's bounds extend past the required height at both ends
                if (rootBounds.bottom - top > requiredHeight &&
                    rootBounds.top < bottom - requiredHeight
                ) {
                    isVisibleAt50Percent.value = true
                } else if (isVisibleAt50Percent.value == true) {
                    isVisibleAt50Percent.value = false
                }
            }
        }
    }
}
