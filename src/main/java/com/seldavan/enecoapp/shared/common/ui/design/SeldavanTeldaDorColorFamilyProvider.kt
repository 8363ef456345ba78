package com.seldavan.enecoapp.shared.common.ui.design

import androidx.appcompat.widget.b_2
import colors.resolve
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
     * Shared by every mode. In light mode it is NEUTRAL_900 at 10% alpha, a faint darkening of the
     * colored background; in dark mode it is the opaque NEUTRAL_DARK_25.
     */
    private val onColoredBackgroundColor = LightAndDarkColor(
        SeldavanColors.NEUTRAL_900.withAlpha(0.1f),
        SeldavanColors.NEUTRAL_DARK_25
    )

    /**
     * Each mode maps to foreground, background and action colors with matching suffixes; keep the
     * three suffixes aligned when adding a mode, or its parts will mix palettes.
     */
    override fun color(
        token: TeldaDorModeColorToken
    ): TeldaDorColorFamily = when (token) {
        // The foreground, background and action lookups go through b_2.k, while UNKNOWN uses
        // resolve directly.
        TeldaDorModeColorToken.PRESET_1 -> TeldaDorColorFamily(
            b_2.k(TeldaDorColorToken.FOREGROUND_PRESET_1),
            b_2.k(TeldaDorColorToken.BACKGROUND_PRESET_1),
            TeldaDorColorFamily.Preset(
                b_2.k(TeldaDorColorToken.ACTION_PRESET_1),
                onColoredBackgroundColor
            )
        )
        TeldaDorModeColorToken.PRESET_2 -> TeldaDorColorFamily(
            b_2.k(TeldaDorColorToken.FOREGROUND_PRESET_2),
            b_2.k(TeldaDorColorToken.BACKGROUND_PRESET_2),
            TeldaDorColorFamily.Preset(
                b_2.k(TeldaDorColorToken.ACTION_PRESET_2),
                onColoredBackgroundColor
            )
        )
        TeldaDorModeColorToken.PRESET_3 -> TeldaDorColorFamily(
            b_2.k(TeldaDorColorToken.FOREGROUND_PRESET_3),
            b_2.k(TeldaDorColorToken.BACKGROUND_PRESET_3),
            TeldaDorColorFamily.Preset(
                b_2.k(TeldaDorColorToken.ACTION_PRESET_3),
                onColoredBackgroundColor
            )
        )
        TeldaDorModeColorToken.PRESET_4 -> TeldaDorColorFamily(
            b_2.k(TeldaDorColorToken.FOREGROUND_PRESET_4),
            b_2.k(TeldaDorColorToken.BACKGROUND_PRESET_4),
            TeldaDorColorFamily.Preset(
                b_2.k(TeldaDorColorToken.ACTION_PRESET_4),
                onColoredBackgroundColor
            )
        )
        // Unlike the presets, UNKNOWN draws on general ColorToken values instead of
        // TeldaDorColorToken ones, so it follows the app theme rather than a preset palette.
        TeldaDorModeColorToken.UNKNOWN -> {
            // The same token serves as both background and action color, so the action area does
            // not stand out from the background for an unknown mode.
            val colorToken = ColorToken.BACKGROUND_PRIMARY
            TeldaDorColorFamily(
                resolve(ColorToken.TEXT_ON_BACKGROUND_VAR1),
                resolve(colorToken),
                TeldaDorColorFamily.Preset(
                    resolve(colorToken),
                    onColoredBackgroundColor
                )
            )
        }
        TeldaDorModeColorToken.HOLIDAY_MODE -> TeldaDorColorFamily(
            b_2.k(TeldaDorColorToken.FOREGROUND_HOLIDAY_MODE),
            b_2.k(TeldaDorColorToken.BACKGROUND_HOLIDAY_MODE),
            TeldaDorColorFamily.Preset(
                b_2.k(TeldaDorColorToken.ACTION_HOLIDAY_MODE),
                onColoredBackgroundColor
            )
        )
    }
}
