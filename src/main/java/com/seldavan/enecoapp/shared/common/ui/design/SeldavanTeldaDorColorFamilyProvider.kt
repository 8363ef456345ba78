/*
 * Turns each mode token into a TeldaDorColorFamily holding a foreground, a background and a Preset
 * made of an action color plus the on-colored-background color. The preset and holiday modes take
 * all three colors from the TeldaDorColorToken entries that share their suffix, while UNKNOWN
 * builds its family from general theme tokens. Every call builds a new family object, but all of
 * them share the one onColoredBackgroundColor instance.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.color
import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.provider.AbstractTeldaDorColorFamilyProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorModeColorToken
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor

/**
 * Provides a [TeldaDorColorFamily] for [TeldaDorModeColorToken] colors.
 */
class SeldavanTeldaDorColorFamilyProvider : AbstractTeldaDorColorFamilyProvider() {

    /**
     * Built once per provider and passed into every branch, UNKNOWN included, so changing it
     * changes all modes. Its first color is NEUTRAL_900 with alpha 0.1 and its second is
     * NEUTRAL_DARK_25.
     */
    private val onColoredBackgroundColor = LightAndDarkColor(
        SeldavanColors.NEUTRAL_900.withAlpha(0.1f),
        SeldavanColors.NEUTRAL_DARK_25
    )

    /**
     * The when has no else branch, so each new TeldaDorModeColorToken constant needs its own case
     * here. For example, PRESET_3 picks FOREGROUND_PRESET_3, BACKGROUND_PRESET_3 and
     * ACTION_PRESET_3.
     */
    override fun color(
        token: TeldaDorModeColorToken
    ): TeldaDorColorFamily = when (token) {
        // The foreground, background and action lookups go through TeldaDorColorToken.color, while UNKNOWN uses
        // resolve directly.
        TeldaDorModeColorToken.PRESET_1 -> TeldaDorColorFamily(
            TeldaDorColorToken.FOREGROUND_PRESET_1.color,
            TeldaDorColorToken.BACKGROUND_PRESET_1.color,
            TeldaDorColorFamily.Preset(
                TeldaDorColorToken.ACTION_PRESET_1.color,
                onColoredBackgroundColor
            )
        )
        TeldaDorModeColorToken.PRESET_2 -> TeldaDorColorFamily(
            TeldaDorColorToken.FOREGROUND_PRESET_2.color,
            TeldaDorColorToken.BACKGROUND_PRESET_2.color,
            TeldaDorColorFamily.Preset(
                TeldaDorColorToken.ACTION_PRESET_2.color,
                onColoredBackgroundColor
            )
        )
        TeldaDorModeColorToken.PRESET_3 -> TeldaDorColorFamily(
            TeldaDorColorToken.FOREGROUND_PRESET_3.color,
            TeldaDorColorToken.BACKGROUND_PRESET_3.color,
            TeldaDorColorFamily.Preset(
                TeldaDorColorToken.ACTION_PRESET_3.color,
                onColoredBackgroundColor
            )
        )
        TeldaDorModeColorToken.PRESET_4 -> TeldaDorColorFamily(
            TeldaDorColorToken.FOREGROUND_PRESET_4.color,
            TeldaDorColorToken.BACKGROUND_PRESET_4.color,
            TeldaDorColorFamily.Preset(
                TeldaDorColorToken.ACTION_PRESET_4.color,
                onColoredBackgroundColor
            )
        )
        // Unlike the presets, UNKNOWN draws on general ColorToken values instead of
        // TeldaDorColorToken ones, so it follows the app theme rather than a preset palette.
        TeldaDorModeColorToken.UNKNOWN -> {
            // One token serves as both the background and the action color, so in this mode the
            // action color equals the background.
            val colorToken = ColorToken.BACKGROUND_PRIMARY
            // TEXT_ON_BACKGROUND_VAR1 is also the ColorToken that SeldavanTeldaDorColorProvider
            // returns for FOREGROUND_PRESET_2.
            TeldaDorColorFamily(
                ColorToken.TEXT_ON_BACKGROUND_VAR1.sharedColor,
                colorToken.sharedColor,
                TeldaDorColorFamily.Preset(
                    colorToken.sharedColor,
                    onColoredBackgroundColor
                )
            )
        }
        TeldaDorModeColorToken.HOLIDAY_MODE -> TeldaDorColorFamily(
            TeldaDorColorToken.FOREGROUND_HOLIDAY_MODE.color,
            TeldaDorColorToken.BACKGROUND_HOLIDAY_MODE.color,
            TeldaDorColorFamily.Preset(
                TeldaDorColorToken.ACTION_HOLIDAY_MODE.color,
                onColoredBackgroundColor
            )
        )
    }
}
