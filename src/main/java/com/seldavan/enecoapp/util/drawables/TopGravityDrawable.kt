package com.seldavan.enecoapp.util.drawables

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

class TopGravityDrawable(resources: Resources, bitmap: Bitmap) :  BitmapDrawable(resources, bitmap) {

	/**
	 * BitmapDrawable centers the bitmap; moving up by half the bounds height minus half the image
	 * height aligns it to the top. Bounds 200 and image 80 shift it 60 up.
	 */
	override fun draw(canvas: Canvas) {

		// Shift the centered bitmap up so it is drawn aligned to the top of its bounds

		val avaliableHeight: Int = bounds.height() / 2

		val ImageHeightIntrinstic = intrinsicHeight / 2f

		canvas.save()
		canvas.translate(0f, -avaliableHeight + ImageHeightIntrinstic)
		super.draw(canvas)
		canvas.restore()
	}
}
