package com.seldavan.enecoapp.common.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import kotlin.math.roundToInt

/**
 * Sizes are rounded, so a factor of 0.5 on a 101-pixel width gives 51 because 50.5 rounds up;
 * filtering is on.
 */
fun Bitmap.scale(scaleFactor: Float): Bitmap =
    Bitmap.createScaledBitmap(
        this,
        (width * scaleFactor).roundToInt(),
        (height * scaleFactor).roundToInt(),
        true
    )

/**
 * Convert Drawable to Bitmap
 * @param bitmapWidth is the desired width of the outcome Bitmap
 * @param bitmapHeight is the desired height of the outcome Bitmap
 * @return the Bitmap converted from the Drawable
 */
fun Drawable.toBitmap(
    bitmapWidth: Int? = null,
    bitmapHeight: Int? = null,
): Bitmap {

    // Returns the drawable's own bitmap rather than a new one, and the requested width and height
    // are ignored.
    if (this is BitmapDrawable) {
        return this.bitmap
    }

    // Get the required width or default to intrinsic width, falling back to 1 when it is not positive
    val requiredWidth = bitmapWidth ?: intrinsicWidth
    val width = when (requiredWidth <= 0) {
        true -> 1
        else -> requiredWidth
    }

    // Get the required height or default to intrinsic height, falling back to 1 when it is not positive
    val requiredHeight = bitmapHeight ?: intrinsicHeight
    val height = when (requiredHeight <= 0) {
        true -> 1
        else -> requiredHeight
    }

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds must match the canvas, or the drawable draws at its previous bounds and may be
    // cropped or offset.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)

    return bitmap
}
