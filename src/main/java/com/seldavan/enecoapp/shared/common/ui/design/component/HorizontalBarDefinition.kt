/*
 * Holds what a horizontal bar shows, a numeric fill value and a fill color, and supplies a fixed
 * style of capsule corners, a height taken from the X_2 spacing token and the secondary background
 * color.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.CapsuleRadius
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class HorizontalBarDefinition(
    val value: Float,
    val color: SharedColor,
) : ComponentDefinition<HorizontalBarDefinition.Style>() {

    data class Style(
        val radius: Radius,
        val height: Int,
        val backgroundColor: SharedColor,
    ) : ComponentStyle

    /**
     * The appStyle argument is not read, so every bar gets this same style whatever styling is
     * passed in; changing the look means changing these tokens here.
     */
    override fun provideStyle(appStyle: Styling): Style =
        Style(
            radius = CapsuleRadius,
            height = SpacingToken.X_2.value,
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
        )
}
