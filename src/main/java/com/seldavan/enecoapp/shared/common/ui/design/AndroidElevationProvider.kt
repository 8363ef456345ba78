/*
 * Maps each elevation token to a fixed integer elevation, rising from 0 for NONE to 24 for
 * XX_LARGE. The when has no else branch, so adding a token breaks compilation until it gets a
 * value here.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.component.ElevationStyle
import com.seldavan.enecoapp.shared.common.ui.design.provider.ElevationProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken

class AndroidElevationProvider : ElevationProvider {
	override fun elevationStyle(token: ElevationToken): ElevationStyle =
		when (token) {
			ElevationToken.NONE -> ElevationStyle(elevation = 0)
			ElevationToken.X_SMALL -> ElevationStyle(elevation = 2)
			ElevationToken.SMALL -> ElevationStyle(elevation = 4)
			ElevationToken.MEDIUM -> ElevationStyle(elevation = 8)
			ElevationToken.LARGE -> ElevationStyle(elevation = 12)
			ElevationToken.X_LARGE -> ElevationStyle(elevation = 16)
			ElevationToken.XX_LARGE -> ElevationStyle(elevation = 24)
		}
}
