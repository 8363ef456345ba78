/*
 * Defines the app's fixed color palette as constants on a companion object, read as
 * SeldavanColors.NAME with no instance needed. It holds single brand, neutral and basic colors,
 * two gradient lists, and ColorFamily groups that each bundle seven shades of one hue. Values come
 * from hex literals passed to RGBColor or from ARGBColor's named colors.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.RGBColor

class SeldavanColors {
    /**
     * Kotlin initializes these properties top to bottom on first access to the companion, so a
     * value that refers to another, as BRAND_GRADIENT does, must stay below the ones it uses.
     */
    companion object {
        // Brand
        val BRAND_RED = RGBColor(0xEB4356)
        val BRAND_ORANGE = RGBColor(0xEF7A56)
        val BRAND_DARK_RED = RGBColor(0xD21242)
        val BRAND_DARKER_RED = RGBColor(0xA63B3C)
        val BRAND_PURPLE_DARK = RGBColor(0x300C38)
        // Red
        val BRAND_RED_OPACITY_30 = RGBColor(0xF9C7CC)
        val BRAND_RED_DESAT = RGBColor(0xEB949D)
        val BRAND_LIGHT_RED = RGBColor(0xF9C7CC)
        val RED_100 = RGBColor(0xE6F5F9)

        val BRAND_GRADIENT = listOf(BRAND_RED, BRAND_ORANGE)

        // Gradient
        val LIGHT_BLUE_GRADIENT =
            listOf(
                RGBColor(0xC4ECDF),
                RGBColor(0x83D7CC),
            )

        // Neutral Colors
        val NEUTRAL_25 = RGBColor(0xF8F8F8)

        val NEUTRAL_100 = RGBColor(0xF3F3F3)

        val NEUTRAL_200 = RGBColor(0xE0E0E0)

        val NEUTRAL_300 = RGBColor(0xCBCBCB)

        val NEUTRAL_400 = RGBColor(0x8C8B8D)

        val NEUTRAL_500 = RGBColor(0x6F6F6F)

        val NEUTRAL_900 = RGBColor(0x1A171B)

        /**
         * Unlike the six-digit literals elsewhere, NEUTRAL_DARK_25 through NEUTRAL_DARK_500 pass
         * eight hex digits: the leading byte differs and the low six stay FFFFFF.
         */
        val NEUTRAL_DARK_25 = RGBColor(0x33FFFFFF)

        val NEUTRAL_DARK_100 = RGBColor(0x4DFFFFFF)

        val NEUTRAL_DARK_200 = RGBColor(0x80FFFFFF)

        val NEUTRAL_DARK_300 = RGBColor(0x99FFFFFF)

        val NEUTRAL_DARK_400 = RGBColor(0xB3FFFFFF)

        val NEUTRAL_DARK_500 = RGBColor(0xCCFFFFFF)

        val NEUTRAL_DARK_600 = RGBColor(0xB0A3B3)

        // Basic Colors
        val WHITE = ARGBColor.white

        /**
         * Like WHITE, taken from ARGBColor's named colors rather than a hex literal.
         */
        val BLACK = ARGBColor.black

        val TRANSPARENT = ARGBColor.transparent

        val CYAN = ARGBColor.cyan

        // Orange
        val ORANGE_100 = RGBColor(0xCE7731)

        // Colors
        val PURPLE =
            ColorFamily(
                _50 = RGBColor(0xF4F3FA),
                _100 = RGBColor(0xE8E6F4),
                _300 = RGBColor(0xC3C6E5),
                _500 = RGBColor(0x8D8CC6),
                _700 = RGBColor(0x8586CF),
                _800 = RGBColor(0x655790),
                _900 = RGBColor(0x3E235B),
            )

        /**
         * ColorFamily declares no defaults, so every family must supply all seven shades.
         */
        val PINK =
            ColorFamily(
                _50 = RGBColor(0xFDEDF1),
                _100 = RGBColor(0xFBDBE3),
                _300 = RGBColor(0xF6B1C6),
                _500 = RGBColor(0xEC6C87),
                _700 = RGBColor(0xC44B6B),
                _800 = RGBColor(0xA04967),
                _900 = RGBColor(0x552748),
            )

        val BLUE =
            ColorFamily(
                _50 = RGBColor(0xF0FAF8),
                _100 = RGBColor(0xE1F4F1),
                _300 = RGBColor(0xB1DDDF),
                _500 = RGBColor(0x72BDCE),
                _700 = RGBColor(0x3E798D),
                _800 = RGBColor(0x3D798C),
                _900 = RGBColor(0x09354B),
            )

        /**
         * Here _700 and _800 share one hex value, so those shades look the same.
         */
        val BLUE_GRAY =
            ColorFamily(
                _50 = RGBColor(0xEBF6F0),
                _100 = RGBColor(0xD7EDE1),
                _300 = RGBColor(0xBDE0D7),
                _500 = RGBColor(0x85BAB0),
                _700 = RGBColor(0x547B76),
                _800 = RGBColor(0x547B76),
                _900 = RGBColor(0x243D3D),
            )

        val GREEN =
            ColorFamily(
                _50 = RGBColor(0xF2F7EC),
                _100 = RGBColor(0xE4EFD8),
                _300 = RGBColor(0xCDE3BB),
                _500 = RGBColor(0x7EC389),
                _700 = RGBColor(0x4E9D5E),
                _800 = RGBColor(0x43815E),
                _900 = RGBColor(0x0A4033),
            )

        /**
         * Kept outside GREEN because ColorFamily has no slot for a desaturated shade.
         */
        val GREEN_500_DESAT = RGBColor(0xA2D3AA)

        /**
         * YELLOW._700 has the same value as ORANGE_100.
         */
        val YELLOW =
            ColorFamily(
                _50 = RGBColor(0xFFFAF0),
                _100 = RGBColor(0xFEF4E0),
                _300 = RGBColor(0xFDE8B6),
                _500 = RGBColor(0xFCCA6D),
                _700 = RGBColor(0xCE7731),
                _800 = RGBColor(0xA38452),
                _900 = RGBColor(0x501318),
            )

        // variations

        val PURPLE_DARK_W_5 = RGBColor(0x3A1842)

        /**
         * Each W_n and B_n is a fixed literal, not computed from BRAND_PURPLE_DARK at runtime.
         */
        val PURPLE_DARK_W_7 = RGBColor(0x3E1D46)

        val PURPLE_DARK_W_9 = RGBColor(0x43224A)

        val PURPLE_DARK_W_10 = RGBColor(0x45244C)

        val PURPLE_DARK_W_12 = RGBColor(0x492950)

        val PURPLE_DARK_W_15 = RGBColor(0x4F3056)

        val PURPLE_DARK_W_16 = RGBColor(0x513358)

        val PURPLE_DARK_B_30 = RGBColor(0x290F2F)

        val PURPLE_DARK_B_50 = RGBColor(0x18061C)
    }

    /**
     * Shade slots run _50 to _900 with no 200, 400 or 600. The fields are typed ARGBColor, yet the
     * palette passes RGBColor results, so those are accepted here. Being a data class, two
     * families with equal shades compare equal.
     */
    data class ColorFamily(
        val _50: ARGBColor,
        val _100: ARGBColor,
        val _300: ARGBColor,
        val _500: ARGBColor,
        val _700: ARGBColor,
        val _800: ARGBColor,
        val _900: ARGBColor,
    )
}
