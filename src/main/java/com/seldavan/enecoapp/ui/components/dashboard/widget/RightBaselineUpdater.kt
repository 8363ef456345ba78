package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Layout callback for the right temperature text; it raises the same shared value as the left one,
 * so the larger gap of the two wins.
 */
internal class RightBaselineUpdater(private val maxBaseline: MutableState<Float>) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        // Keeps the largest distance between the last baseline and the bottom of the text
        maxBaseline.value = maxOf(maxBaseline.value, result.size.height - result.lastBaseline)
    }
}
