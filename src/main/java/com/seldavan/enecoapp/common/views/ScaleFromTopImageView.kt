package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.shared.common.images.Image

/** *
 * An image view that scales up an image, it will keep a part on the start according to the scale method.
 * This way the top part will be visible when the aspect ration differs. The ratio between width and height is kept
 * constant for the crop.
 *
 *
 * The crop is done by matrix.
 */
open class ScaleFromTopImageView(context: Context, attrs: AttributeSet? = null) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    private val mMatrix = Matrix()
    private var hasFrame = false

    private fun setupScaleMatrix(width: Int, height: Int) {
        // we can only apply the matrix once the view has a frame and a drawable
        if (!hasFrame) {
            return
        }
        val drawable = drawable ?: return

        val imageW = drawable.intrinsicWidth
        val imageH = drawable.intrinsicHeight
        val viewW = width.toFloat()
        val viewH = height.toFloat()

        // get the max ratio beteen w and h
        val scale = Math.max(viewH / imageH, viewW / imageW)

        // move the horizontal center of the image to the origin
        mMatrix.setTranslate(-imageW / 2.0f, 0f)
        // scale up the image
        mMatrix.postScale(scale, scale, 0f, 0f)
        // move the image to the horizontal center of the view
        mMatrix.postTranslate(viewW / 2f, 0f)

        // Assigning the matrix only has an effect if the scale type is set to matrix elsewhere.
        imageMatrix = mMatrix
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        // Only a changed frame rebuilds the matrix, which avoids recalculating on layouts that
        // keep the same size.
        if (changed) {
            hasFrame = true
            setupScaleMatrix(r - l, b - t)
        }
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // we must re-apply the matrix after setting a new drawable
        setupScaleMatrix(width, height)
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // we must re-apply the matrix after setting a new resource
        setupScaleMatrix(width, height)
    }

    fun setSrc(image: Image?) {
        // A null image keeps the current drawable, but the matrix is still reapplied.
        image?.let {
            val drawable = image.drawable(context)
            super.setImageDrawable(drawable)
        }
        // we must re-apply the matrix after setting a new resource
        setupScaleMatrix(width, height)
    }
}
