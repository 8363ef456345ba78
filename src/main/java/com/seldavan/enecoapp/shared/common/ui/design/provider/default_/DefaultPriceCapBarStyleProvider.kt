package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.PriceCapBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.CompositeBorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceCapBarToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

/**
 * Maps each price cap bar token to a style built from shared design tokens; the three product
 * tokens differ only in bar colour and product icon.
 */
class DefaultPriceCapBarStyleProvider : PriceCapBarStyleProvider {
    override val barHeight: Int = BAR_HEIGHT

    override fun priceCapBarStyle(token: PriceCapBarToken): PriceCapBarDefinition.Style {
        // The when has no else branch, so adding a PriceCapBarToken fails to compile here until
        // both this and the icon mapping below cover it.
        val barColorToken = when (token) {
            PriceCapBarToken.ELECTRICITY -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
            PriceCapBarToken.HEAT -> ColorToken.GRAPHS_HEAT
            PriceCapBarToken.GAS -> ColorToken.GRAPHS_GAS_PRIMARY
        }
        val productIcon = when (token) {
            PriceCapBarToken.ELECTRICITY -> Images.IC_PRODUCT_ELECTRICITY
            PriceCapBarToken.HEAT -> Images.IC_PRODUCT_WARMTH
            PriceCapBarToken.GAS -> Images.IC_PRODUCT_GAS
        }
        // Only the top corners are rounded, and the same radius is used for the layout and the
        // filled bar, so both share one outline.
        val cornerRadius = CompositeBorderRadiusToken(
            topLeft = BorderRadiusToken.SMALL,
            topRight = BorderRadiusToken.SMALL,
            bottomLeft = BorderRadiusToken.NONE,
            bottomRight = BorderRadiusToken.NONE,
        ).radius
        return PriceCapBarDefinition.Style(
            remainingBarColor = ColorToken.GRAPHS_EMPTY_PRIMARY.sharedColor,
            cornerRadius = cornerRadius,
            layoutSize = Dimension(width = SizeToken.X_14.value, height = barHeight),
            iconSize = Dimension(width = SizeToken.X_16.value, height = SizeToken.X.value),
            iconSeparatorColor = ColorToken.BORDER_DIVIDER_HIGH_EMPHASIS.sharedColor,
            barColor = barColorToken.sharedColor,
            barCornerRadius = cornerRadius,
            priceTextStyle = FontToken.BODY_S_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            icon = ImageDefinition(image = productIcon, size = Dimension(SizeToken.X_5)),
            contentDescriptionPadding = SpacingToken.X.value,
            iconContentGap = SpacingToken.X.value
        )
    }

    companion object {
        /**
         * Exposed as a constant so barHeight and the layout height stay equal.
         */
        const val BAR_HEIGHT = 180
    }
}
