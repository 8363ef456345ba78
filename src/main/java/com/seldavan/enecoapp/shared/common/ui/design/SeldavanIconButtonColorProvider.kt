/*
 * Maps each icon button colour token to a SharedColor. Most tokens become LightAndDarkColor pairs
 * of SeldavanColors for the light and dark themes, and one delegates to the shared ColorToken
 * palette.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconButtonColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonColorToken
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.SharedColor

class SeldavanIconButtonColorProvider : IconButtonColorProvider {
    /**
     * The when has no else branch, so it must cover every token; the DEFAULT background passes
     * only lightColor, leaving the dark value to LightAndDarkColor's own default.
     */
    override fun color(token: IconButtonColorToken): SharedColor = when (token) {
        // Backgrounds
        IconButtonColorToken.ICON_BUTTON_BACKGROUND_DEFAULT -> LightAndDarkColor(
            lightColor = SeldavanColors.WHITE
        )

        IconButtonColorToken.ICON_BUTTON_BACKGROUND_HOVER -> LightAndDarkColor(
            lightColor = SeldavanColors.NEUTRAL_200,
            darkColor = SeldavanColors.NEUTRAL_DARK_200
        )

        IconButtonColorToken.ICON_BUTTON_BACKGROUND_PRESSED -> LightAndDarkColor(
            lightColor = SeldavanColors.NEUTRAL_300,
            darkColor = SeldavanColors.NEUTRAL_DARK_300
        )

        // In dark mode this reuses PURPLE_DARK_B_50, the same dark value as the pressed ripple,
        // while its light value matches the hover background.
        IconButtonColorToken.ICON_BUTTON_BACKGROUND_DISABLED -> LightAndDarkColor(
            lightColor = SeldavanColors.NEUTRAL_200,
            darkColor = SeldavanColors.PURPLE_DARK_B_50
        )

        // Ripples
        IconButtonColorToken.ICON_BUTTON_RIPPLE_HOVER -> LightAndDarkColor(
            lightColor = SeldavanColors.NEUTRAL_200,
            darkColor = SeldavanColors.PURPLE_DARK_B_30
        )

        // Each ripple's light value equals the background for the same state: NEUTRAL_200 for
        // hover and NEUTRAL_300 for pressed.
        IconButtonColorToken.ICON_BUTTON_RIPPLE_PRESSED -> LightAndDarkColor(
            lightColor = SeldavanColors.NEUTRAL_300,
            darkColor = SeldavanColors.PURPLE_DARK_B_50
        )

        // Icon colors
        IconButtonColorToken.ICON_BUTTON_ICON_DEFAULT -> ColorToken.ICON_PRIMARY.sharedColor

        // Uses the same light and dark pair as the pressed background.
        IconButtonColorToken.ICON_BUTTON_ICON_DISABLED -> LightAndDarkColor(
            lightColor = SeldavanColors.NEUTRAL_300,
            darkColor = SeldavanColors.NEUTRAL_DARK_300
        )
    }
}
