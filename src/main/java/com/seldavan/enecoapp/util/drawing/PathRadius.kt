package com.seldavan.enecoapp.util.drawing

/**
 * The corners of a rounded rectangle, in the order Path.addRoundRect reads its radii.
 */
enum class PathRadius {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT,
}

/**
 * Radii for Path.addRoundRect: an x and a y radius per corner, [radius] for the given corners and
 * 0 for the others.
 */
fun createRoundedPathCorners(corners: Collection<PathRadius>, radius: Float): FloatArray =
    PathRadius.entries.flatMap { corner ->
        val cornerRadius = if (corner in corners) radius else 0f
        listOf(cornerRadius, cornerRadius)
    }.toFloatArray()
