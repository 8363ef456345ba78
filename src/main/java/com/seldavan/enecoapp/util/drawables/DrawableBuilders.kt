/*
 * Entry points for a small DSL that builds solid or gradient rounded rectangles through a Radius
 * lambda, and StateListDrawables through a Selector lambda.
 */
package com.seldavan.enecoapp.util.drawables

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

object DrawableBuilders {

	/**
	 * The default empty init leaves every corner at 0, which gives square corners.
	 */
	fun drawable(
		color: Int,
		init: Radius.() -> Unit = {}
	): RoundedDrawable {
		return RoundedDrawable(color)
			.apply { radius = Radius().apply(init) }

	}

	fun gradient(
		startColor: Int,
		endColor: Int,
		orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
		init: Radius.() -> Unit
	): RoundedDrawable {
		return RoundedDrawable(startColor, endColor, orientation)
			.apply { radius = Radius().apply(init) }

	}

	fun selector(
		init: Selector.() -> Unit
	): StateListDrawable {
		return Selector()
			.apply { init(this) }
			.build()
	}

}
