/*
 * Canvas extension drawing a rounded rectangle through a Path.
 */
package com.seldavan.enecoapp.common.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/** Draws a rect with a set amount of round cornered radii */
fun Canvas.drawRoundRect(rect: RectF, corners: Corners, paint: Paint)
{
    // Path.addRoundRect reads eight values, an x and y radius per corner clockwise from top-left,
    // so each corner's single radius is repeated to give circular corners.
    val radii = listOf(
        corners.topLeft, corners.topLeft,
        corners.topRight, corners.topRight,
        corners.bottomRight, corners.bottomRight,
        corners.bottomLeft, corners.bottomLeft
    ).toFloatArray()
    val path = Path().apply {
        addRoundRect(rect, radii, Path.Direction.CW)
    }
    drawPath(path, paint)
}
