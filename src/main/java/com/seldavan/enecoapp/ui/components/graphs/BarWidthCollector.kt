package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that stores the horizontal position of each tap in [lineBarChart].
 */
class BarWidthCollector(
    private val lineBarChart: MutableFloatState,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Only the x coordinate is kept, and each tap overwrites the previous value.
        scope.detectTapGestures(onTap = { offset -> lineBarChart.floatValue = offset.x })
    }
}
