package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.radius
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.UsageIndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle

/**
 * Only the icon and its colour vary per utility; background, fonts, spacings and chevron are
 * shared by every token.
 */
internal class DefaultUsageIndicatorStyleProvider : UsageIndicatorStyleProvider {
    override fun usageIndicatorStyle(token: UsageIndicatorToken): UsageIndicatorDefinition.Style {
        // Destructuring keeps the per-token mapping in one exhaustive when, so a new
        // UsageIndicatorToken must be given an icon and colour here.
        val (icon, iconColorToken) = when (token) {
            UsageIndicatorToken.ELECTRICITY -> Pair(
                Images.IC_PRODUCT_ELECTRICITY,
                ColorToken.ICON_ON_BACKGROUND_VAR18
            )

            UsageIndicatorToken.GAS -> Pair(Images.IC_PRODUCT_GAS, ColorToken.ICON_ON_BACKGROUND_VAR19)
            UsageIndicatorToken.HEAT -> Pair(Images.IC_PRODUCT_WARMTH, ColorToken.ICON_ON_BACKGROUND_VAR20)
            UsageIndicatorToken.WATER -> Pair(Images.IC_PRODUCT_TAPWATER, ColorToken.ICON_ON_BACKGROUND_VAR21)
        }

        return UsageIndicatorDefinition.Style(
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            icon = ImageDefinition(
                image = icon,
                size = Dimension(24),
                tint = iconColorToken.sharedColor
            ),
            titleTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            valueTextStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
            subValueTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            borderRadius = BorderRadiusToken.SMALL.radius,
            valueSpacing = SpacingToken.X.value,
            horizontalContentSpacing = SpacingToken.X_2.value,
            chevronSpacing = SpacingToken.X_4.value,
            chevronIcon = ImageDefinition(
                image = Images.CHEVRON_RIGHT_24,
                size = DimensionToken.SQUARE_ICON_M.value,
                tint = ColorToken.ICON_PRIMARY.sharedColor,
                cornerRadius = null
            )
        )
    }
}
