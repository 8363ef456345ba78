/*
 * Maps each dimension token to a height and width taken from size token values, with no fallback
 * branch. Several tokens resolve to the same size: the normal square icon button and
 * SQUARE_TAPPABLE_L are both X_12 by X_12. Each branch is still written out separately, so
 * changing one of these entries leaves its twin unchanged.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.provider.DimensionProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken

internal class DefaultDimensionProvider : DimensionProvider {
    override fun dimension(token: DimensionToken): Dimension =
        when (token) {
            // Both rectangle tokens, this one and RECTANGLE_TAPPABLE_L, pair an X_12 height with
            // an X_14 width.
            DimensionToken.RECTANGLE_ICON_BUTTON_NORMAL -> Dimension(height = SizeToken.X_12.value, width = SizeToken.X_14.value)
            DimensionToken.SQUARE_ICON_S -> Dimension(height = SizeToken.X_4.value, width = SizeToken.X_4.value)
            DimensionToken.SQUARE_ICON_M -> Dimension(height = SizeToken.X_6.value, width = SizeToken.X_6.value)
            // Compact entries use X_9 on both sides, here and for SQUARE_TAPPABLE_COMPACT.
            DimensionToken.SQUARE_ICON_BUTTON_COMPACT -> Dimension(height = SizeToken.X_9.value, width = SizeToken.X_9.value)
            DimensionToken.SQUARE_ICON_BUTTON_NORMAL -> Dimension(height = SizeToken.X_12.value, width = SizeToken.X_12.value)
            DimensionToken.RECTANGLE_TAPPABLE_L -> Dimension(height = SizeToken.X_12.value, width = SizeToken.X_14.value)
            DimensionToken.SQUARE_TAPPABLE_COMPACT -> Dimension(height = SizeToken.X_9.value, width = SizeToken.X_9.value)
            DimensionToken.SQUARE_TAPPABLE_L -> Dimension(height = SizeToken.X_12.value, width = SizeToken.X_12.value)
        }
}
