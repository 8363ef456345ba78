/*
 * Draws the inherited top-anchored image inside a rounded-rectangle clip whose corner radii come
 * from createRoundedPathCorners for the chosen corners and radius.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.util.drawing.PathRadius
import com.seldavan.enecoapp.util.drawing.createRoundedPathCorners

class RoundedCornerImageView(context: Context, attrs: AttributeSet? = null) : ScaleFromTopImageView(context, attrs) {

    /**
     * Starts at 8 passed through toDip; like corners, its setter calls invalidate so the next
     * onDraw uses the new value.
     */
    var radius: Int = 8f.toDip(context)
        set(value) {
            field = value
            invalidate()
        }

    var corners: Set<PathRadius> = PathRadius.values().toSet()
        set(value) {
            field = value
            invalidate()
        }

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val cornerRadii = createRoundedPathCorners(corners, radius.toFloat())
        // rebuild the clip path so size, radius and corner changes take effect
        path.reset()
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
        // Clipping before super.onDraw confines the image drawing to the rounded shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

}
