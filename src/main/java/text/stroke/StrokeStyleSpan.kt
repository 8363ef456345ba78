/*
 * Text span that copies a Brush's fill or stroke settings onto the TextPaint each time text is
 * drawn, mapping integer join and cap codes to the Android enums.
 */
package text.stroke

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import graphics.ShapeDefaults
import drawscope.Brush
import drawscope.FillStyle
import drawscope.StrokeStyle

class StrokeStyleSpan(val style: Brush) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            // The local copy lets the compiler smart-cast to StrokeStyle. A null paint, or a Brush
            // that is neither FillStyle nor StrokeStyle, leaves the paint unchanged.
            when (val style = style) {
                FillStyle -> {
                    // Only the paint style changes here, so width, join, cap and path effect keep
                    // whatever values the paint already had.
                    paint.style = Paint.Style.FILL
                }
                is StrokeStyle -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = style.width
                    paint.strokeMiter = style.miter
                    // Join codes: 0 miter, 1 round, 2 bevel
                    paint.strokeJoin = when {
                        // Any join code other than 0, 1 or 2 falls back to MITER, and the cap
                        // mapping below likewise falls back to BUTT.
                        ShapeDefaults.joinEquals(style.join, 0) -> Paint.Join.MITER
                        ShapeDefaults.joinEquals(style.join, 1) -> Paint.Join.ROUND
                        ShapeDefaults.joinEquals(style.join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Cap codes: 0 butt, 1 round, 2 square
                    paint.strokeCap = when {
                        ShapeDefaults.capEquals(style.cap, 0) -> Paint.Cap.BUTT
                        ShapeDefaults.capEquals(style.cap, 1) -> Paint.Cap.ROUND
                        ShapeDefaults.capEquals(style.cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }

                    // A null pathEffect clears any effect already set on the paint.
                    paint.pathEffect = style.pathEffect?.value
                }
            }
        }
    }
}
