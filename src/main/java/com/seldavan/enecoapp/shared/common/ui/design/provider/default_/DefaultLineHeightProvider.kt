/*
 * Maps each line height token to a whole number equal to four times the multiplier in its name, so
 * LINE_HEIGHT_5_5X gives 22, which is 5.5 × 4.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.provider.LineHeightProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.LineHeight

class DefaultLineHeightProvider : LineHeightProvider {

	/**
	 * The branches are not in numeric order, but the exhaustive when still needs one branch per
	 * token.
	 */
	override fun lineHeight(token: LineHeight): Int = when (token) {
		LineHeight.LINE_HEIGHT_10X -> 40
		LineHeight.LINE_HEIGHT_12X -> 48
		LineHeight.LINE_HEIGHT_16X -> 64
		LineHeight.LINE_HEIGHT_20X -> 80
		LineHeight.LINE_HEIGHT_3X -> 12
		LineHeight.LINE_HEIGHT_4X -> 16
		LineHeight.LINE_HEIGHT_5X -> 20
		LineHeight.LINE_HEIGHT_5_5X -> 22
		LineHeight.LINE_HEIGHT_6X -> 24
		LineHeight.LINE_HEIGHT_7X -> 28
		LineHeight.LINE_HEIGHT_9X -> 36
	}
}
