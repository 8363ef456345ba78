/*
 * Per-corner radii in pixels for RoundedDrawable; every corner defaults to 0, which is square.
 */
package com.seldavan.enecoapp.util.drawables

@DrawableBuilderMarker
class Radius(
	var topLeft: Int = 0,
	var topRight: Int = 0,
	var bottomRight: Int = 0,
	var bottomLeft: Int = 0
) {

	fun allCorners(radius: Int) {
		topLeft = radius
		topRight = radius
		bottomRight = radius
		bottomLeft = radius
	}

}
