/*
 * An item placed on a horizontal span, whose width is derived from the span's ends.
 */
package com.seldavan.enecoapp.ui.canvas

data class LazyCanvasItem<T>(
    val id: String,
    val item: T,
    val startX: Float,
    val endX: Float,
    val selectable: Boolean = true
) {
    val width: Float = endX - startX
}
