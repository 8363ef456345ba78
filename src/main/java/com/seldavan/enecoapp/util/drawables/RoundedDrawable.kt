/*
 * Rectangle GradientDrawable filled with one color or with a two-color gradient, whose corners
 * come from a Radius.
 */
package com.seldavan.enecoapp.util.drawables

import android.graphics.drawable.GradientDrawable

@DrawableBuilderMarker
class RoundedDrawable(color: Int) : GradientDrawable() {
	var radius: Radius = Radius()
		set(value) {
			field = value
			// Each corner gets equal x and y radii, in the order top-left, top-right,
			// bottom-right, bottom-left. Later edits to the Radius fields are not reapplied.
			cornerRadii = floatArrayOf(
				radius.topLeft.toFloat(),
				radius.topLeft.toFloat(),
				radius.topRight.toFloat(),
				radius.topRight.toFloat(),
				radius.bottomRight.toFloat(),
				radius.bottomRight.toFloat(),
				radius.bottomLeft.toFloat(),
				radius.bottomLeft.toFloat()
			)
		}

	init {
		shape = RECTANGLE
		setColor(color)
	}

	constructor(startColor: Int, endColor: Int, orientation: Orientation) : this(startColor) {
		colors = intArrayOf(startColor, endColor)
		setOrientation(orientation)
	}
}
