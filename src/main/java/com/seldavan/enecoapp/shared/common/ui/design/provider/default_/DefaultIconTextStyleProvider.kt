/*
 * Maps each IconTextToken to an IconTextDefinition.Style holding spacing, padding, text style and
 * alignment. The three weather tokens go through the private weatherDataStyle helper, which fixes
 * spacing, padding and alignment and varies only the font, color and layout direction. DEFAULT and
 * CAR_CONNECTION are built inline and do not pass a direction. The class keeps no state, and every
 * call builds a new Style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconTextStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconTextToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle

/**
 * Default implementation of [IconTextStyleProvider].
 */
class DefaultIconTextStyleProvider : IconTextStyleProvider {
    /**
     * The when expression has no else branch, so each IconTextToken needs a branch here.
     */
    override fun style(token: IconTextToken): IconTextDefinition.Style {
        return when (token) {
            // The only branch that aligns to Alignment.START; every other token centers. It also
            // uses the widest gap, X_3, between icon and text, and has no padding.
            IconTextToken.DEFAULT -> IconTextDefinition.Style(
                horizontalSpacing = SpacingToken.X_3.value,
                padding = Padding(0),
                textStyle = Text.Style(
                    font = FontToken.BODY_M_DEFAULT.textFont,
                    color = ColorToken.TEXT_PRIMARY.sharedColor
                ),
                verticalAlignment = Alignment.START
            )
            // Small, low-emphasis weather text that relies on the helper's HORIZONTAL default for
            // its direction.
            IconTextToken.WEATHER_DATA_SMALL -> weatherDataStyle(
                FontToken.BODY_XS_DEFAULT,
                ColorToken.TEXT_LOW_EMPHASIS
            )
            // Same font and color as WEATHER_DATA_SMALL. The only change is the VERTICAL direction
            // passed to the helper.
            IconTextToken.WEATHER_DATA_SMALL_VERTICAL -> weatherDataStyle(
                FontToken.BODY_XS_DEFAULT,
                ColorToken.TEXT_LOW_EMPHASIS,
                IconTextDefinition.Style.Direction.VERTICAL
            )
            // Weather text at the medium body size and in the primary text color, laid out
            // horizontally by the helper's default.
            IconTextToken.WEATHER_DATA_MEDIUM -> weatherDataStyle(
                FontToken.BODY_M_DEFAULT,
                ColorToken.TEXT_PRIMARY
            )
            // Builds its text style with the toTextStyle shortcut instead of Text.Style directly.
            // It uses the small body font, X spacing, no padding and centered alignment.
            IconTextToken.CAR_CONNECTION -> IconTextDefinition.Style(
                horizontalSpacing = SpacingToken.X.value,
                padding = Padding(0),
                textStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                verticalAlignment = Alignment.CENTER
            )
        }
    }

    /**
     * Shared builder for the weather tokens. Passing only a font and color gives a horizontal
     * layout; for example, BODY_XS_DEFAULT with TEXT_LOW_EMPHASIS yields the WEATHER_DATA_SMALL
     * style.
     */
    private fun weatherDataStyle(
        fontToken: FontToken,
        colorToken: ColorToken,
        direction: IconTextDefinition.Style.Direction = IconTextDefinition.Style.Direction.HORIZONTAL
    ): IconTextDefinition.Style {
        // The horizontal padding comes from SpacingToken.X_2.value, while the vertical padding
        // goes through appStyling.spacingProvider for SpacingToken.X. The two sides resolve
        // spacing through different paths, so a provider override affects only the vertical
        // padding.
        return IconTextDefinition.Style(
            horizontalSpacing = SpacingToken.X.value,
            padding = Padding.symmetrical(
                horizontal = SpacingToken.X_2.value,
                vertical = appStyling.spacingProvider.spacing(SpacingToken.X)
            ),
            textStyle = Text.Style(
                font = fontToken.textFont,
                color = colorToken.sharedColor
            ),
            verticalAlignment = Alignment.CENTER,
            direction = direction
        )
    }
}
