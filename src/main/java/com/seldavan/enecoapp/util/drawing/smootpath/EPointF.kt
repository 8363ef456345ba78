package com.seldavan.enecoapp.util.drawing.smootpath

/**
 * A point of a smooth path, with the vector arithmetic the control point computation needs.
 */
data class EPointF(val x: Float, val y: Float) {
    operator fun plus(other: EPointF) = EPointF(x + other.x, y + other.y)

    operator fun minus(other: EPointF) = EPointF(x - other.x, y - other.y)

    operator fun times(factor: Float) = EPointF(x * factor, y * factor)
}
