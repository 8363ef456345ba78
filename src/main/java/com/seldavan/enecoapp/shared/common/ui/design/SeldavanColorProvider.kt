/*
 * Maps every design ColorToken to a concrete SharedColor built from the SeldavanColors palette,
 * using one when expression with no else branch. Most branches wrap one or two palette entries in
 * LightAndDarkColor. A few build a GradientColor, either from a palette gradient or from a
 * two-entry list. The LINK_BRAND, LINK_PRIMARY and LINK_SECONDARY branches pass another ColorToken
 * to recursiveColor instead of naming palette values. The provider holds no state, so the result
 * depends only on the token, and callers can receive any of these SharedColor kinds.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.recursiveColor
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.GradientColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Has no constructor parameters and no fields, so one instance can be shared freely and any two
 * instances pick the same branch for a given token.
 */
class SeldavanColorProvider : ColorProvider {
    /**
     * Because the when is the expression body and has no else branch, the compiler requires a
     * branch for every ColorToken. Adding a token to ColorToken therefore stops compilation here
     * until it is mapped. Two-argument LightAndDarkColor calls pass a first and a second palette
     * value, e.g. BACKGROUND_PRIMARY passes WHITE then BRAND_PURPLE_DARK. One-argument calls
     * supply only the first.
     */
    override fun color(
        token: ColorToken
    ): SharedColor = when (token) {
        // FOREGROUND_PRIMARY, SECONDARY and TERTIARY all name NEUTRAL_900 independently. Each
        // branch builds its own value, so editing one of them leaves the others unchanged.
        ColorToken.FOREGROUND_PRIMARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900) }
        ColorToken.FOREGROUND_SECONDARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900) }
        ColorToken.FOREGROUND_TERTIARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900) }
        ColorToken.FOREGROUND_QUARTERNARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_400) }
        ColorToken.FOREGROUND_QUINARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_300) }
        // FOREGROUND_BRAND uses BRAND_DARK_RED, a different palette entry from the BRAND_RED used
        // by TEXT_BRAND, ICON_BRAND and BUTTON_ICON_BRAND.
        ColorToken.FOREGROUND_BRAND -> { LightAndDarkColor(SeldavanColors.BRAND_DARK_RED) }
        // APP_CARD_DEFAULT repeats this WHITE / BRAND_PURPLE_DARK pair in its own branch, so both
        // must be edited to keep them equal.
        ColorToken.BACKGROUND_PRIMARY -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.BRAND_PURPLE_DARK) }
        // The second values step from PURPLE_DARK_B_30 here to PURPLE_DARK_B_50 for TERTIARY.
        // APP_HINT_BACKGROUND repeats TERTIARY's NEUTRAL_200 / PURPLE_DARK_B_50 pair.
        ColorToken.BACKGROUND_SECONDARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_100, SeldavanColors.PURPLE_DARK_B_30) }
        ColorToken.BACKGROUND_TERTIARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_200, SeldavanColors.PURPLE_DARK_B_50) }
        // Passes the shared BRAND_GRADIENT value directly, the same one BUTTON_PRIMARY_VAR1 uses.
        // The GRAPHS_*_GRADIENT branches instead build their list inline.
        ColorToken.BACKGROUND_BRAND -> { GradientColor(SeldavanColors.BRAND_GRADIENT) }
        // The dark value here is ARGBColor.cyan rather than an SeldavanColors entry. The same dark
        // value appears for BACKGROUND_TOOLTIP and the CONTROLS_* tokens.
        ColorToken.BACKGROUND_BRAND_INVERTED -> { LightAndDarkColor(SeldavanColors.WHITE, ARGBColor.cyan) }
        ColorToken.BACKGROUND_TOOLTIP -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, ARGBColor.cyan) }
        // PURPLE_DARK_W_7 also serves as the second value for BG_TAB_PRIMARY and BG_TAB_IN_CARD.
        ColorToken.APP_CARD_ELEVATED_SECONDARY -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.PURPLE_DARK_W_7) }
        // BACKGROUND_VAR1 to VAR6 take the _100 shade of purple, pink, blue, blue gray, green and
        // yellow in that order. All six share PURPLE_DARK_W_5 as their second value, so they
        // differ only in the first. The same hue order recurs in TEXT_ON_BACKGROUND_VAR*,
        // TEXT_HIGHLIGHT_VAR* and ICON_ON_BACKGROUND_VAR1 to VAR6.
        ColorToken.BACKGROUND_VAR1 -> { LightAndDarkColor(SeldavanColors.PURPLE._100, SeldavanColors.PURPLE_DARK_W_5) }
        ColorToken.BACKGROUND_VAR2 -> { LightAndDarkColor(SeldavanColors.PINK._100, SeldavanColors.PURPLE_DARK_W_5) }
        ColorToken.BACKGROUND_VAR3 -> { LightAndDarkColor(SeldavanColors.BLUE._100, SeldavanColors.PURPLE_DARK_W_5) }
        ColorToken.BACKGROUND_VAR4 -> { LightAndDarkColor(SeldavanColors.BLUE_GRAY._100, SeldavanColors.PURPLE_DARK_W_5) }
        ColorToken.BACKGROUND_VAR5 -> { LightAndDarkColor(SeldavanColors.GREEN._100, SeldavanColors.PURPLE_DARK_W_5) }
        ColorToken.BACKGROUND_VAR6 -> { LightAndDarkColor(SeldavanColors.YELLOW._100, SeldavanColors.PURPLE_DARK_W_5) }
        // VAR7 to VAR16 use the one-argument form with stepped shades: pink 300, 500, 700, 800,
        // then blue gray 300, then green 300, 500, 700, 800.
        ColorToken.BACKGROUND_VAR7 -> { LightAndDarkColor(SeldavanColors.PINK._300) }
        ColorToken.BACKGROUND_VAR8 -> { LightAndDarkColor(SeldavanColors.PINK._500) }
        ColorToken.BACKGROUND_VAR9 -> { LightAndDarkColor(SeldavanColors.PINK._700) }
        ColorToken.BACKGROUND_VAR10 -> { LightAndDarkColor(SeldavanColors.PINK._800) }
        ColorToken.BACKGROUND_VAR12 -> { LightAndDarkColor(SeldavanColors.BLUE_GRAY._300) }
        ColorToken.BACKGROUND_VAR13 -> { LightAndDarkColor(SeldavanColors.GREEN._300) }
        ColorToken.BACKGROUND_VAR14 -> { LightAndDarkColor(SeldavanColors.GREEN._500) }
        ColorToken.BACKGROUND_VAR15 -> { LightAndDarkColor(SeldavanColors.GREEN._700) }
        ColorToken.BACKGROUND_VAR16 -> { LightAndDarkColor(SeldavanColors.GREEN._800) }
        // Passes WHITE as both values explicitly rather than using the one-argument form.
        ColorToken.BACKGROUND_VAR17 -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.WHITE) }
        // VAR18 and VAR25 give the same GREEN._100 / GREEN._700 pair, and VAR20 and VAR24 the same
        // PINK._100 / PINK._800 pair. VAR21 and VAR23 share BLUE._100 but differ in the second
        // value (BLUE._700 versus BLUE_GRAY._900).
        ColorToken.BACKGROUND_VAR18 -> { LightAndDarkColor(SeldavanColors.GREEN._100, SeldavanColors.GREEN._700) }
        ColorToken.BACKGROUND_VAR19 -> { LightAndDarkColor(SeldavanColors.PURPLE._100, SeldavanColors.PURPLE._800) }
        ColorToken.BACKGROUND_VAR20 -> { LightAndDarkColor(SeldavanColors.PINK._100, SeldavanColors.PINK._800) }
        ColorToken.BACKGROUND_VAR21 -> { LightAndDarkColor(SeldavanColors.BLUE._100, SeldavanColors.BLUE._700) }
        ColorToken.BACKGROUND_VAR22 -> { LightAndDarkColor(SeldavanColors.BLUE_GRAY._100, SeldavanColors.BLUE_GRAY._900) }
        ColorToken.BACKGROUND_VAR23 -> { LightAndDarkColor(SeldavanColors.BLUE._100, SeldavanColors.BLUE_GRAY._900) }
        ColorToken.BACKGROUND_VAR24 -> { LightAndDarkColor(SeldavanColors.PINK._100, SeldavanColors.PINK._800) }
        ColorToken.BACKGROUND_VAR25 -> { LightAndDarkColor(SeldavanColors.GREEN._100, SeldavanColors.GREEN._700) }
        // The NEUTRAL_100 / PURPLE_DARK_W_16 pair is repeated by FEEDBACK_BACKGROUND_ERROR and
        // GRAPHS_EMPTY_PRIMARY.
        ColorToken.BACKGROUND_VAR26 -> { LightAndDarkColor(SeldavanColors.NEUTRAL_100, SeldavanColors.PURPLE_DARK_W_16) }
        // RIBBON_BACKGROUND_PRIMARY matches TEXT_ON_BACKGROUND_VAR1 (PURPLE._900 / PURPLE._100).
        // RIBBON_BACKGROUND_SECONDARY matches BACKGROUND_VAR19.
        ColorToken.RIBBON_BACKGROUND_PRIMARY -> { LightAndDarkColor(SeldavanColors.PURPLE._900, SeldavanColors.PURPLE._100) }
        ColorToken.RIBBON_BACKGROUND_SECONDARY -> { LightAndDarkColor(SeldavanColors.PURPLE._100, SeldavanColors.PURPLE._800) }
        ColorToken.BACKGROUND_HEADER_GRADIENT_AURORA -> { GradientColor(SeldavanColors.LIGHT_BLUE_GRADIENT) }
        // LINK_PRIMARY names this token through recursiveColor instead of copying the NEUTRAL_900
        // / WHITE pair. LEGACY_TEXT_HIGH_EMPHASIS repeats the pair in its own branch.
        ColorToken.TEXT_PRIMARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, SeldavanColors.WHITE) }
        // Unlike TEXT_PRIMARY, this uses the one-argument form, so it supplies no separate second
        // value.
        ColorToken.TEXT_ALWAYS_PRIMARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900) }
        ColorToken.LEGACY_TEXT_HIGH_EMPHASIS -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, SeldavanColors.WHITE) }
        // TEXT_LOW_EMPHASIS and TEXT_LOW_EMPHASIS_LIGHT share NEUTRAL_500 and differ only in the
        // second value (NEUTRAL_DARK_500 versus NEUTRAL_DARK_600). LINK_SECONDARY names
        // TEXT_LOW_EMPHASIS, and ICON_SECONDARY repeats its pair.
        ColorToken.TEXT_LOW_EMPHASIS -> { LightAndDarkColor(SeldavanColors.NEUTRAL_500, SeldavanColors.NEUTRAL_DARK_500) }
        ColorToken.TEXT_LOW_EMPHASIS_LIGHT -> { LightAndDarkColor(SeldavanColors.NEUTRAL_500, SeldavanColors.NEUTRAL_DARK_600) }
        // Swaps TEXT_PRIMARY's two values. ICON_INVERTED repeats the swapped WHITE / NEUTRAL_900
        // pair.
        ColorToken.TEXT_PRIMARY_INVERTED -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.NEUTRAL_900) }
        ColorToken.LEGACY_TEXT_DISABLED -> { LightAndDarkColor(SeldavanColors.NEUTRAL_300, SeldavanColors.NEUTRAL_DARK_200) }
        // LINK_BRAND refers to this token by name through recursiveColor.
        ColorToken.TEXT_BRAND -> { LightAndDarkColor(SeldavanColors.BRAND_RED) }
        ColorToken.TEXT_BLACK -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900) }
        ColorToken.TEXT_WHITE -> { LightAndDarkColor(SeldavanColors.WHITE) }
        // Gives the same GREEN._700 / GREEN._300 pair as TEXT_HIGHLIGHT_VAR5.
        ColorToken.TEXT_HIGHLIGHT_POSITIVE -> { LightAndDarkColor(SeldavanColors.GREEN._700, SeldavanColors.GREEN._300) }
        // Each TEXT_ON_BACKGROUND_VAR pairs a hue's _900 with its _100. ICON_ON_BACKGROUND_VAR1 to
        // VAR6 repeat these six pairs exactly, in their own branches.
        ColorToken.TEXT_ON_BACKGROUND_VAR1 -> { LightAndDarkColor(SeldavanColors.PURPLE._900, SeldavanColors.PURPLE._100) }
        ColorToken.TEXT_ON_BACKGROUND_VAR2 -> { LightAndDarkColor(SeldavanColors.PINK._900, SeldavanColors.PINK._100) }
        ColorToken.TEXT_ON_BACKGROUND_VAR3 -> { LightAndDarkColor(SeldavanColors.BLUE._900, SeldavanColors.BLUE._100) }
        ColorToken.TEXT_ON_BACKGROUND_VAR4 -> { LightAndDarkColor(SeldavanColors.BLUE_GRAY._900, SeldavanColors.BLUE_GRAY._100) }
        ColorToken.TEXT_ON_BACKGROUND_VAR5 -> { LightAndDarkColor(SeldavanColors.GREEN._900, SeldavanColors.GREEN._100) }
        ColorToken.TEXT_ON_BACKGROUND_VAR6 -> { LightAndDarkColor(SeldavanColors.YELLOW._900, SeldavanColors.YELLOW._100) }
        // Highlight pairs use _700 first and _300 second for the same six hues, e.g. VAR3 gives
        // BLUE._700 / BLUE._300.
        ColorToken.TEXT_HIGHLIGHT_VAR1 -> { LightAndDarkColor(SeldavanColors.PURPLE._700, SeldavanColors.PURPLE._300) }
        ColorToken.TEXT_HIGHLIGHT_VAR2 -> { LightAndDarkColor(SeldavanColors.PINK._700, SeldavanColors.PINK._300) }
        ColorToken.TEXT_HIGHLIGHT_VAR3 -> { LightAndDarkColor(SeldavanColors.BLUE._700, SeldavanColors.BLUE._300) }
        ColorToken.TEXT_HIGHLIGHT_VAR4 -> { LightAndDarkColor(SeldavanColors.BLUE_GRAY._700, SeldavanColors.BLUE_GRAY._300) }
        ColorToken.TEXT_HIGHLIGHT_VAR5 -> { LightAndDarkColor(SeldavanColors.GREEN._700, SeldavanColors.GREEN._300) }
        ColorToken.TEXT_HIGHLIGHT_VAR6 -> { LightAndDarkColor(SeldavanColors.YELLOW._700, SeldavanColors.YELLOW._300) }
        // ICON_PRIMARY and ICON_TERTIARY give the identical NEUTRAL_900 / WHITE pair.
        ColorToken.ICON_PRIMARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, SeldavanColors.WHITE) }
        ColorToken.ICON_SECONDARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_500, SeldavanColors.NEUTRAL_DARK_500) }
        ColorToken.ICON_TERTIARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, SeldavanColors.WHITE) }
        ColorToken.ICON_BRAND -> { LightAndDarkColor(SeldavanColors.BRAND_RED) }
        ColorToken.ICON_INVERTED -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.NEUTRAL_900) }
        // The second value NEUTRAL_DARK_200 matches LEGACY_TEXT_DISABLED, but the first here is
        // NEUTRAL_500 rather than NEUTRAL_300.
        ColorToken.LEGACY_ICON_DISABLED -> { LightAndDarkColor(SeldavanColors.NEUTRAL_500, SeldavanColors.NEUTRAL_DARK_200) }
        ColorToken.ICON_NEUTRAL -> { LightAndDarkColor(SeldavanColors.NEUTRAL_500, SeldavanColors.WHITE) }
        // Utility icons pair a hue's _700 with its _500. ICON_COOLING and ICON_WATER both resolve
        // to BLUE._700 / BLUE._500, as does USAGE_TABLE_GREEN.
        ColorToken.ICON_GAS -> { LightAndDarkColor(SeldavanColors.PURPLE._700, SeldavanColors.PURPLE._500) }
        ColorToken.ICON_HEAT -> { LightAndDarkColor(SeldavanColors.PINK._700, SeldavanColors.PINK._500) }
        ColorToken.ICON_COOLING -> { LightAndDarkColor(SeldavanColors.BLUE._700, SeldavanColors.BLUE._500) }
        ColorToken.ICON_WATER -> { LightAndDarkColor(SeldavanColors.BLUE._700, SeldavanColors.BLUE._500) }
        ColorToken.ICON_TOTAL -> { LightAndDarkColor(SeldavanColors.BLUE_GRAY._700, SeldavanColors.BLUE_GRAY._500) }
        ColorToken.ICON_ELECTRICITY -> { LightAndDarkColor(SeldavanColors.GREEN._700, SeldavanColors.GREEN._500) }
        ColorToken.ICON_SOLAR -> { LightAndDarkColor(SeldavanColors.YELLOW._700, SeldavanColors.YELLOW._500) }
        ColorToken.ICON_ON_BACKGROUND_VAR1 -> { LightAndDarkColor(SeldavanColors.PURPLE._900, SeldavanColors.PURPLE._100) }
        ColorToken.ICON_ON_BACKGROUND_VAR2 -> { LightAndDarkColor(SeldavanColors.PINK._900, SeldavanColors.PINK._100) }
        ColorToken.ICON_ON_BACKGROUND_VAR3 -> { LightAndDarkColor(SeldavanColors.BLUE._900, SeldavanColors.BLUE._100) }
        ColorToken.ICON_ON_BACKGROUND_VAR4 -> { LightAndDarkColor(SeldavanColors.BLUE_GRAY._900, SeldavanColors.BLUE_GRAY._100) }
        ColorToken.ICON_ON_BACKGROUND_VAR5 -> { LightAndDarkColor(SeldavanColors.GREEN._900, SeldavanColors.GREEN._100) }
        ColorToken.ICON_ON_BACKGROUND_VAR6 -> { LightAndDarkColor(SeldavanColors.YELLOW._900, SeldavanColors.YELLOW._100) }
        // VAR18 to VAR21 pair the _700 shade of green, purple, pink and blue with WHITE. This
        // follows the same hue order as BACKGROUND_VAR18 to VAR21.
        ColorToken.ICON_ON_BACKGROUND_VAR18 -> { LightAndDarkColor(SeldavanColors.GREEN._700, SeldavanColors.WHITE) }
        ColorToken.ICON_ON_BACKGROUND_VAR19 -> { LightAndDarkColor(SeldavanColors.PURPLE._700, SeldavanColors.WHITE) }
        ColorToken.ICON_ON_BACKGROUND_VAR20 -> { LightAndDarkColor(SeldavanColors.PINK._700, SeldavanColors.WHITE) }
        ColorToken.ICON_ON_BACKGROUND_VAR21 -> { LightAndDarkColor(SeldavanColors.BLUE._700, SeldavanColors.WHITE) }
        // BORDER_FOCUS, BORDER_DIVIDER_HIGH_EMPHASIS and GRAPHS_SELECTED_LINE all give NEUTRAL_900
        // / WHITE.
        ColorToken.BORDER_FOCUS -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, SeldavanColors.WHITE) }
        // GREEN_500_DESAT is the second value here and also for FEEDBACK_SUCCESS and
        // ACTION_LINK_POSITIVE. Those two take GREEN._700 first instead of GREEN._500.
        ColorToken.BORDER_SELECTED -> { LightAndDarkColor(SeldavanColors.GREEN._500, SeldavanColors.GREEN_500_DESAT) }
        // OUTLINE_HOVER and BORDER_DIVIDER_LOW_EMPHASIS are identical. FORM_BORDER_DEFAULT repeats
        // MEDIUM_EMPHASIS's NEUTRAL_400 / NEUTRAL_DARK_400 pair.
        ColorToken.OUTLINE_HOVER -> { LightAndDarkColor(SeldavanColors.NEUTRAL_200, SeldavanColors.NEUTRAL_DARK_200) }
        ColorToken.BORDER_DIVIDER_LOW_EMPHASIS -> { LightAndDarkColor(SeldavanColors.NEUTRAL_200, SeldavanColors.NEUTRAL_DARK_200) }
        ColorToken.BORDER_DIVIDER_MEDIUM_EMPHASIS -> { LightAndDarkColor(SeldavanColors.NEUTRAL_400, SeldavanColors.NEUTRAL_DARK_400) }
        ColorToken.BORDER_DIVIDER_HIGH_EMPHASIS -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, SeldavanColors.WHITE) }
        ColorToken.BORDER_AVERAGE -> { LightAndDarkColor(SeldavanColors.BLUE._700, SeldavanColors.NEUTRAL_DARK_400) }
        // FEEDBACK_SUCCESS_LIGHT and FEEDBACK_BACKGROUND_SUCCESS give the same GREEN._100 /
        // GREEN._900 pair.
        ColorToken.FEEDBACK_SUCCESS -> { LightAndDarkColor(SeldavanColors.GREEN._700, SeldavanColors.GREEN_500_DESAT) }
        ColorToken.FEEDBACK_SUCCESS_LIGHT -> { LightAndDarkColor(SeldavanColors.GREEN._100, SeldavanColors.GREEN._900) }
        // Four feedback tokens pass one entry twice: SUCCESS_BORDER_LIGHT (GREEN._100),
        // BACKGROUND_SUCCESS2 (GREEN._700), WARNING_LIGHT (YELLOW._700) and INFO_LIGHT
        // (BLUE._700).
        ColorToken.FEEDBACK_SUCCESS_BORDER_LIGHT -> { LightAndDarkColor(SeldavanColors.GREEN._100, SeldavanColors.GREEN._100) }
        ColorToken.FEEDBACK_BACKGROUND_SUCCESS -> { LightAndDarkColor(SeldavanColors.GREEN._100, SeldavanColors.GREEN._900) }
        ColorToken.FEEDBACK_BACKGROUND_SUCCESS2 -> { LightAndDarkColor(SeldavanColors.GREEN._700, SeldavanColors.GREEN._700) }
        // FEEDBACK_WARNING is YELLOW._700 then _100, and FEEDBACK_BACKGROUND_WARNING is the
        // reverse. The INFO pair on the following lines follows the same reversal with blue.
        ColorToken.FEEDBACK_WARNING -> { LightAndDarkColor(SeldavanColors.YELLOW._700, SeldavanColors.YELLOW._100) }
        ColorToken.FEEDBACK_WARNING_LIGHT -> { LightAndDarkColor(SeldavanColors.YELLOW._700, SeldavanColors.YELLOW._700) }
        ColorToken.FEEDBACK_BACKGROUND_WARNING -> { LightAndDarkColor(SeldavanColors.YELLOW._100, SeldavanColors.YELLOW._700) }
        // ACTION_LINK_NEGATIVE repeats this BRAND_RED / BRAND_RED_DESAT pair.
        ColorToken.FEEDBACK_ERROR -> { LightAndDarkColor(SeldavanColors.BRAND_RED, SeldavanColors.BRAND_RED_DESAT) }
        ColorToken.FEEDBACK_BACKGROUND_ERROR -> { LightAndDarkColor(SeldavanColors.NEUTRAL_100, SeldavanColors.PURPLE_DARK_W_16) }
        ColorToken.FEEDBACK_INFO -> { LightAndDarkColor(SeldavanColors.BLUE._700, SeldavanColors.BLUE._100) }
        ColorToken.FEEDBACK_INFO_LIGHT -> { LightAndDarkColor(SeldavanColors.BLUE._700, SeldavanColors.BLUE._700) }
        ColorToken.FEEDBACK_BACKGROUND_INFO -> { LightAndDarkColor(SeldavanColors.BLUE._100, SeldavanColors.BLUE._700) }
        ColorToken.CONTROLS_ACTIVE -> { LightAndDarkColor(SeldavanColors.GREEN._700, ARGBColor.cyan) }
        ColorToken.CONTROLS_INACTIVE -> { LightAndDarkColor(SeldavanColors.NEUTRAL_200, ARGBColor.cyan) }
        ColorToken.CONTROLS_KNOB -> { LightAndDarkColor(SeldavanColors.WHITE, ARGBColor.cyan) }
        // Passes GREEN._500 twice.
        ColorToken.BADGE_POSITIVE -> { LightAndDarkColor(SeldavanColors.GREEN._500, SeldavanColors.GREEN._500) }
        ColorToken.GRAPHS_TOTAL -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900) }
        // Only GAS_PRIMARY among the gas graph tokens has a second value (PURPLE._500).
        // GAS_SECONDARY uses the one-argument form.
        ColorToken.GRAPHS_GAS_PRIMARY -> { LightAndDarkColor(SeldavanColors.PURPLE._800, SeldavanColors.PURPLE._500) }
        ColorToken.GRAPHS_GAS_SECONDARY -> { LightAndDarkColor(SeldavanColors.PURPLE._900) }
        // PRIMARY and PRIMARY_MIDDLE both name GREEN._700, while PRIMARY_HIGH switches to
        // BRAND_RED.
        ColorToken.GRAPHS_ELECTRICITY_PRIMARY -> { LightAndDarkColor(SeldavanColors.GREEN._700) }
        ColorToken.GRAPHS_ELECTRICITY_PRIMARY_MIDDLE -> { LightAndDarkColor(SeldavanColors.GREEN._700) }
        ColorToken.GRAPHS_ELECTRICITY_PRIMARY_HIGH -> { LightAndDarkColor(SeldavanColors.BRAND_RED) }
        ColorToken.GRAPHS_ELECTRICITY_SECONDARY -> { LightAndDarkColor(SeldavanColors.GREEN._800) }
        ColorToken.GRAPHS_SOLAR_PRIMARY -> { LightAndDarkColor(SeldavanColors.YELLOW._500) }
        ColorToken.GRAPHS_SOLAR_SECONDARY -> { LightAndDarkColor(SeldavanColors.YELLOW._300) }
        ColorToken.GRAPHS_WATER -> { LightAndDarkColor(SeldavanColors.BLUE._700) }
        ColorToken.GRAPHS_HEAT -> { LightAndDarkColor(SeldavanColors.PINK._800) }
        // ESTIMATED_PRIMARY and the _WITH_OPACITY variant share NEUTRAL_100. They differ only in
        // that the variant's second value is NEUTRAL_DARK_100 passed through withAlpha(0.3f). The
        // first value gets no withAlpha call.
        ColorToken.GRAPHS_ESTIMATED_PRIMARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_100, SeldavanColors.NEUTRAL_DARK_100) }
        ColorToken.GRAPHS_ESTIMATED_PRIMARY_WITH_OPACITY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_100, SeldavanColors.NEUTRAL_DARK_100.withAlpha(0.3f)) }
        ColorToken.GRAPHS_ESTIMATED_SECONDARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_500, SeldavanColors.NEUTRAL_DARK_500) }
        ColorToken.GRAPHS_FIXED_COSTS -> { LightAndDarkColor(SeldavanColors.NEUTRAL_400, SeldavanColors.NEUTRAL_200) }
        ColorToken.GRAPHS_EMPTY_PRIMARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_100, SeldavanColors.PURPLE_DARK_W_16) }
        ColorToken.GRAPHS_SELECTED_LINE -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, SeldavanColors.WHITE) }
        // Each gradient list holds a hue's _300 entry followed by its _700 entry, and
        // GradientColor receives them in that order. Swapping the list reverses the stops. These
        // shades differ from the solid graph tokens, e.g. gas uses PURPLE._800 / _500 there.
        ColorToken.GRAPHS_TOTAL_GRADIENT -> { GradientColor(listOf(SeldavanColors.BLUE_GRAY._300, SeldavanColors.BLUE_GRAY._700)) }
        ColorToken.GRAPHS_ELECTRICITY_PRIMARY_GRADIENT -> { GradientColor(listOf(SeldavanColors.GREEN._300, SeldavanColors.GREEN._700)) }
        ColorToken.GRAPHS_GAS_PRIMARY_GRADIENT -> { GradientColor(listOf(SeldavanColors.PURPLE._300, SeldavanColors.PURPLE._700)) }
        ColorToken.GRAPHS_WATER_GRADIENT -> { GradientColor(listOf(SeldavanColors.BLUE._300, SeldavanColors.BLUE._700)) }
        ColorToken.GRAPHS_HEAT_GRADIENT -> { GradientColor(listOf(SeldavanColors.PINK._300, SeldavanColors.PINK._700)) }
        // Breakdown shades fall as the index rises: gas VAR_1 to VAR_3 are 900, 800, 700, and
        // electricity VAR_1 to VAR_7 are 900, 800, 700, 500, 300, 100, 50, so VAR_4 is GREEN._500.
        ColorToken.BREAKDOWN_GAS_VAR_1 -> { LightAndDarkColor(SeldavanColors.PURPLE._900) }
        ColorToken.BREAKDOWN_GAS_VAR_2 -> { LightAndDarkColor(SeldavanColors.PURPLE._800) }
        ColorToken.BREAKDOWN_GAS_VAR_3 -> { LightAndDarkColor(SeldavanColors.PURPLE._700) }
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_1 -> { LightAndDarkColor(SeldavanColors.GREEN._900) }
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_2 -> { LightAndDarkColor(SeldavanColors.GREEN._800) }
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_3 -> { LightAndDarkColor(SeldavanColors.GREEN._700) }
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_4 -> { LightAndDarkColor(SeldavanColors.GREEN._500) }
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_5 -> { LightAndDarkColor(SeldavanColors.GREEN._300) }
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_6 -> { LightAndDarkColor(SeldavanColors.GREEN._100) }
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_7 -> { LightAndDarkColor(SeldavanColors.GREEN._50) }
        // These three branches name text tokens rather than palette entries. LINK_DISABLED instead
        // names NEUTRAL_300 directly.
        ColorToken.LINK_BRAND -> { recursiveColor(ColorToken.TEXT_BRAND) }
        ColorToken.LINK_PRIMARY -> { recursiveColor(ColorToken.TEXT_PRIMARY) }
        ColorToken.LINK_SECONDARY -> { recursiveColor(ColorToken.TEXT_LOW_EMPHASIS) }
        ColorToken.LINK_DISABLED -> { LightAndDarkColor(SeldavanColors.NEUTRAL_300) }
        // Both values get withAlpha, 0.9f on the first and 0.7f on the second, and the second also
        // uses a lower shade: pink 800 to 500 on the left, blue 900 to 700 on the right.
        ColorToken.COMPARISON_GRAPH_LEFT -> { LightAndDarkColor(SeldavanColors.PINK._800.withAlpha(0.9f), SeldavanColors.PINK._500.withAlpha(0.7f)) }
        ColorToken.COMPARISON_GRAPH_RIGHT -> { LightAndDarkColor(SeldavanColors.BLUE._900.withAlpha(0.9f), SeldavanColors.BLUE._700.withAlpha(0.7f)) }
        ColorToken.FORM_BORDER_DEFAULT -> { LightAndDarkColor(SeldavanColors.NEUTRAL_400, SeldavanColors.NEUTRAL_DARK_400) }
        // FORM_BORDER_FILLED and FORM_BORDER_HOVER give the same NEUTRAL_500 / NEUTRAL_DARK_500
        // pair.
        ColorToken.FORM_BORDER_FILLED -> { LightAndDarkColor(SeldavanColors.NEUTRAL_500, SeldavanColors.NEUTRAL_DARK_500) }
        ColorToken.FORM_BORDER_HOVER -> { LightAndDarkColor(SeldavanColors.NEUTRAL_500, SeldavanColors.NEUTRAL_DARK_500) }
        // The three form error tokens each use a different first red (BRAND_RED, BRAND_LIGHT_RED,
        // BRAND_DARKER_RED). The second value is BRAND_DARK_RED for the border and BRAND_RED_DESAT
        // for the other two.
        ColorToken.FORM_BORDER_ERROR -> { LightAndDarkColor(SeldavanColors.BRAND_RED, SeldavanColors.BRAND_DARK_RED) }
        ColorToken.FORM_OUTLINE_ERROR -> { LightAndDarkColor(SeldavanColors.BRAND_LIGHT_RED, SeldavanColors.BRAND_RED_DESAT) }
        ColorToken.FORM_ERROR_MESSAGE_BACKGROUND -> { LightAndDarkColor(SeldavanColors.BRAND_DARKER_RED, SeldavanColors.BRAND_RED_DESAT) }
        // The surface tokens here all start with WHITE, and their second values are
        // PURPLE_DARK_W_16, BRAND_PURPLE_DARK, W_5, W_12 and W_16. APP_INPUT_BACKGROUND and
        // APP_DIALOG are therefore identical.
        ColorToken.APP_INPUT_BACKGROUND -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.PURPLE_DARK_W_16) }
        ColorToken.APP_HINT_BACKGROUND -> { LightAndDarkColor(SeldavanColors.NEUTRAL_200, SeldavanColors.PURPLE_DARK_B_50) }
        ColorToken.APP_CARD_DEFAULT -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.BRAND_PURPLE_DARK) }
        ColorToken.APP_CARD_ELEVATED -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.PURPLE_DARK_W_5) }
        ColorToken.APP_BOTTOM_DRAWER -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.PURPLE_DARK_W_12) }
        ColorToken.APP_DIALOG -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.PURPLE_DARK_W_16) }
        // BUTTON_PRIMARY_VAR2 uses the same single PURPLE._900.
        ColorToken.APP_BACKGROUND_DISCOUNT -> { LightAndDarkColor(SeldavanColors.PURPLE._900) }
        ColorToken.BUTTON_PRIMARY_VAR1 -> { GradientColor(SeldavanColors.BRAND_GRADIENT) }
        ColorToken.BUTTON_PRIMARY_VAR2 -> { LightAndDarkColor(SeldavanColors.PURPLE._900) }
        // The two secondary button variants share WHITE as the second value and differ only in the
        // first (NEUTRAL_200 versus NEUTRAL_400).
        ColorToken.BUTTON_SECONDARY_VAR1 -> { LightAndDarkColor(SeldavanColors.NEUTRAL_200, SeldavanColors.WHITE) }
        ColorToken.BUTTON_SECONDARY_VAR2 -> { LightAndDarkColor(SeldavanColors.NEUTRAL_400, SeldavanColors.WHITE) }
        ColorToken.BUTTON_INVERTED -> { LightAndDarkColor(SeldavanColors.WHITE) }
        ColorToken.BUTTON_INVERTED_FOREGROUND -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900) }
        ColorToken.BUTTON_ICON_BRAND -> { LightAndDarkColor(SeldavanColors.BRAND_RED) }
        // The first value is TRANSPARENT with no alpha call. The second is BLACK passed through
        // withAlpha(0.15f).
        ColorToken.IMAGE_OVERLAY -> { LightAndDarkColor(SeldavanColors.TRANSPARENT, SeldavanColors.BLACK.withAlpha(0.15f)) }
        ColorToken.TRANSPARENT -> { LightAndDarkColor(SeldavanColors.TRANSPARENT) }
        // Both values derive from NEUTRAL_900, with withAlpha(0.1f) for the first and
        // withAlpha(0.0f) for the second.
        ColorToken.BOX_SHADOW -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900.withAlpha(0.1f), SeldavanColors.NEUTRAL_900.withAlpha(0.0f)) }
        ColorToken.THERMOSTAT_PLACEHOLDER_PRESET -> { LightAndDarkColor(SeldavanColors.PURPLE._800, SeldavanColors.PURPLE._100) }
        ColorToken.THERMOSTAT_PLACEHOLDER_PRESET_BACKGROUND -> { LightAndDarkColor(SeldavanColors.PURPLE._500, SeldavanColors.PURPLE._800) }
        ColorToken.ACTION_LINK_POSITIVE -> { LightAndDarkColor(SeldavanColors.GREEN._700, SeldavanColors.GREEN_500_DESAT) }
        ColorToken.ACTION_LINK_NEGATIVE -> { LightAndDarkColor(SeldavanColors.BRAND_RED, SeldavanColors.BRAND_RED_DESAT) }
        // BG_TAB_PRIMARY and BG_TAB_IN_CARD are identical. The active tab pairs WHITE with
        // NEUTRAL_DARK_100.
        ColorToken.BG_TAB_PRIMARY -> { LightAndDarkColor(SeldavanColors.NEUTRAL_200, SeldavanColors.PURPLE_DARK_W_7) }
        ColorToken.BG_TAB_IN_CARD -> { LightAndDarkColor(SeldavanColors.NEUTRAL_200, SeldavanColors.PURPLE_DARK_W_7) }
        ColorToken.BG_TAB_ACTIVE_PRIMARY -> { LightAndDarkColor(SeldavanColors.WHITE, SeldavanColors.NEUTRAL_DARK_100) }
        // LEGACY_BIG_ERROR_BACKGROUND repeats this NEUTRAL_900 / PURPLE_DARK_W_15 pair.
        ColorToken.LEGACY_FEEDBACK_ERROR_VAR2 -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, SeldavanColors.PURPLE_DARK_W_15) }
        // Uses the same ARGBColor.cyan constant as the tooltip and controls branches, but in the
        // one-argument form, so no SeldavanColors entry is involved at all.
        ColorToken.LEGACY_TEXT_BRAND_VAR_2 -> { LightAndDarkColor(ARGBColor.cyan) }
        // The second value is WHITE passed through withAlpha(0.15f), the same factor IMAGE_OVERLAY
        // applies to BLACK.
        ColorToken.LEGACY_BUTTON_DISABLED -> { LightAndDarkColor(SeldavanColors.NEUTRAL_200, SeldavanColors.WHITE.withAlpha(0.15f)) }
        ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND -> { LightAndDarkColor(SeldavanColors.WHITE) }
        ColorToken.LEGACY_BIG_ERROR_BACKGROUND -> { LightAndDarkColor(SeldavanColors.NEUTRAL_900, SeldavanColors.PURPLE_DARK_W_15) }
        // This pair is the same BLUE._700 / BLUE._500 as ICON_COOLING and ICON_WATER.
        // USAGE_TABLE_RED uses the single PINK._500.
        ColorToken.USAGE_TABLE_GREEN -> { LightAndDarkColor(SeldavanColors.BLUE._700, SeldavanColors.BLUE._500) }
        ColorToken.USAGE_TABLE_RED -> { LightAndDarkColor(SeldavanColors.PINK._500) }
        // Gives the single WHITE value, as TEXT_WHITE and LEGACY_TEXT_ON_DARK_BACKGROUND also do
        // in their own branches.
        ColorToken.COMPARISON_BAR_GRAPH_TEXT -> { LightAndDarkColor(SeldavanColors.WHITE) }
    }
}
