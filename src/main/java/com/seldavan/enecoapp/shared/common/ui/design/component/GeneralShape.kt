/*
 * Describes a shape by its integer height and width and a background color.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.util.SharedColor

interface GeneralShape {
	val height: Int
	val width: Int
	val backgroundColor: SharedColor
}
