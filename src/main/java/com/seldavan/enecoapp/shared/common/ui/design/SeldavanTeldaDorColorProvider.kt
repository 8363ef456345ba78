/*
 * Resolves each Telda Dor color token to a SharedColor, and the LightAndDarkColor values returned
 * here are accepted as that type. Background and action tokens use one palette per mode: yellow
 * for preset 1, purple for preset 2, blue gray for preset 3, pink for preset 4 and blue for
 * holiday mode.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.provider.TeldaDorColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorToken
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Provides color values corresponding to available [TeldaDorColorToken] values in light and dark mode.
 */
class SeldavanTeldaDorColorProvider : TeldaDorColorProvider {

    /**
     * There is no else branch, so every TeldaDorColorToken constant must be listed here.
     */
    override fun color(
        token: TeldaDorColorToken
    ): SharedColor = when (token) {
        // Each background pairs the _100 shade with a darker _700 or _800 shade of the same
        // palette.
        TeldaDorColorToken.BACKGROUND_PRESET_1 -> LightAndDarkColor(
            SeldavanColors.YELLOW._100,
            SeldavanColors.YELLOW._700
        )
        TeldaDorColorToken.BACKGROUND_PRESET_2 -> LightAndDarkColor(
            SeldavanColors.PURPLE._100,
            SeldavanColors.PURPLE._800
        )
        TeldaDorColorToken.BACKGROUND_PRESET_3 -> LightAndDarkColor(
            SeldavanColors.BLUE_GRAY._100,
            SeldavanColors.BLUE_GRAY._700
        )
        TeldaDorColorToken.BACKGROUND_PRESET_4 -> LightAndDarkColor(
            SeldavanColors.PINK._100,
            SeldavanColors.PINK._800
        )
        TeldaDorColorToken.BACKGROUND_HOLIDAY_MODE -> LightAndDarkColor(
            SeldavanColors.BLUE._100,
            SeldavanColors.BLUE._800
        )
        // Foregrounds return theme ColorToken colors rather than palette pairs. The VAR numbers do
        // not follow the preset numbers: preset 1 takes VAR6 and preset 2 takes VAR1.
        TeldaDorColorToken.FOREGROUND_PRESET_1 -> ColorToken.TEXT_ON_BACKGROUND_VAR6.sharedColor
        TeldaDorColorToken.FOREGROUND_PRESET_2 -> ColorToken.TEXT_ON_BACKGROUND_VAR1.sharedColor
        TeldaDorColorToken.FOREGROUND_PRESET_3 -> ColorToken.TEXT_ON_BACKGROUND_VAR4.sharedColor
        TeldaDorColorToken.FOREGROUND_PRESET_4 -> ColorToken.TEXT_ON_BACKGROUND_VAR2.sharedColor
        TeldaDorColorToken.FOREGROUND_HOLIDAY_MODE -> ColorToken.TEXT_ON_BACKGROUND_VAR3.sharedColor
        // In the four presets, the action's first shade repeats the background's second shade. For
        // example, PRESET_1 has background YELLOW _100/_700 and action YELLOW _700/_500. Holiday
        // mode breaks this pattern: its background ends with BLUE _800, but its action starts with
        // BLUE _700.
        TeldaDorColorToken.ACTION_PRESET_1 -> LightAndDarkColor(
            SeldavanColors.YELLOW._700,
            SeldavanColors.YELLOW._500
        )
        TeldaDorColorToken.ACTION_PRESET_2 -> LightAndDarkColor(
            SeldavanColors.PURPLE._800,
            SeldavanColors.PURPLE._500
        )
        TeldaDorColorToken.ACTION_PRESET_3 -> LightAndDarkColor(
            SeldavanColors.BLUE_GRAY._700,
            SeldavanColors.BLUE_GRAY._500
        )
        TeldaDorColorToken.ACTION_PRESET_4 -> LightAndDarkColor(
            SeldavanColors.PINK._800,
            SeldavanColors.PINK._500
        )
        TeldaDorColorToken.ACTION_HOLIDAY_MODE -> LightAndDarkColor(
            SeldavanColors.BLUE._700,
            SeldavanColors.BLUE._500
        )
    }

}
