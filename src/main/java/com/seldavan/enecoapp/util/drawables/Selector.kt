/*
 * Collects optional per-state drawables and builds a StateListDrawable from only those that are
 * set.
 */
package com.seldavan.enecoapp.util.drawables

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

class Selector {

	var normal: Drawable? = null
	private var disabled: Drawable? = null
	var pressed: Drawable? = null
	var checked: Drawable? = null
	var selected: Drawable? = null

	fun build(): StateListDrawable {
		// StateListDrawable uses the first matching entry, so selected wins over pressed. Normal's
		// empty state set matches anything, so it must stay last.
		return StateListDrawable()
			.apply {
				selected?.let {
					addState(intArrayOf(android.R.attr.state_selected), it)
				}
				pressed?.let {
					addState(intArrayOf(android.R.attr.state_pressed), it)
				}
				disabled?.let {
					addState(intArrayOf(-android.R.attr.state_enabled), it)
				}
				checked?.let {
					addState(intArrayOf(android.R.attr.state_checked), it)
				}
				normal?.let {
					addState(intArrayOf(), it)
				}
			}
	}
}
