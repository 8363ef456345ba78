package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Layout callback for the left temperature text; it only ever raises the shared value, so a
 * shorter text laid out later never lowers it.
 */
internal class LeftBaselineUpdater(private val maxBaseline: MutableState<Float>) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        // Keeps the largest distance between the last baseline and the bottom of the text
        maxBaseline.value = maxOf(maxBaseline.value, result.size.height - result.lastBaseline)
    }
}
