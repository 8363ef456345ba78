/*
 * Reads one scroll metric chosen by mode: the viewport length, the scroll offset, or, for any
 * other mode, the maximum offset.
 */
package app.compose.state

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ScrollMetricProvider(
    val state: ScrollableState,
    val mode: Int
): Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (mode) {
            // Viewport length without the content padding
            0 ->
                (state.scrollState.viewport() - (state.scrollState.contentPadding()))
                    .toFloat()
            // Modes 1 and 2 return the scroll state's values unconverted, whereas mode 0 converts
            // its result to Float.
            1 -> state.scrollState.scrollOffset()
            else -> state.scrollState.maxScrollOffset()
        }
}
