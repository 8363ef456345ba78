/*
 * Maps an NBA action's ColorEnum to banner colours: a background list and one text colour, both
 * read by createOutput when it builds a Banner. Palette cases use the configuration palettes,
 * while the rest read colorDefinition or appStyling.colorProvider tokens at call time. The two
 * methods are independent and keep no state, and Koin's @Single shares one instance.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.configuration.*
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.core.model.nba.ColorEnum
import com.seldavan.enecoapp.shared.core.model.nba.ColorEnum.*
import org.koin.core.annotation.Single

@Single
class NbaColorHelper {
    /**
     * This when has no else, so adding a ColorEnum value fails to compile until it gets a branch
     * here. It returns one or two colours: PINK_A, YELLOW_A and BLUEGREY_B repeat the same colour
     * twice, while GREY, WHITE, BLUE_A, PURPLE_A and every token case return a single entry.
     */
    fun getBannerBackgroundColors(color: ColorEnum): List<SharedColor> {
        return when (color) {
            GREEN -> listOf(GreenPalette.b, GreenPalette.c)
            PURPLE -> listOf(PurplePalette.a, PurplePalette.b)
            BLUE -> listOf(BluePalette.b, BluePalette.d)
            GREY -> listOf(colorDefinition.bannerBackground())
            WHITE -> listOf(LightAndDarkColor(ARGBColor.white))
            PINK -> listOf(PinkPalette.a, PinkPalette.b)
            PINK_A -> listOf(PinkPalette.a, PinkPalette.a)
            BLUEGREY -> listOf(BlueGrayPalette.b, BlueGrayPalette.c)
            YELLOW -> listOf(YellowPalette.b, YellowPalette.d)
            YELLOW_A -> listOf(YellowPalette.a, YellowPalette.a)
            BLUEGREY_B -> listOf(BlueGrayPalette.b, BlueGrayPalette.b)
            BLUE_A -> listOf(LightAndDarkColor(Blue.a, Blue.e))
            PURPLE_A -> listOf(LightAndDarkColor(Purple.a, Purple.e))

            BACKGROUND_VAR20 -> listOf(appStyling.colorProvider.color(ColorToken.BACKGROUND_VAR20))
            BACKGROUND_VAR17 -> listOf(appStyling.colorProvider.color(ColorToken.BACKGROUND_VAR17))
            BACKGROUND_VAR5 -> listOf(appStyling.colorProvider.color(ColorToken.BACKGROUND_VAR5))
            BACKGROUND_VAR6 -> listOf(appStyling.colorProvider.color(ColorToken.BACKGROUND_VAR6))
            ICON_TOTAL -> listOf(appStyling.colorProvider.color(ColorToken.ICON_TOTAL))

            BACKGROUND_VAR1 -> listOf(appStyling.colorProvider.color(ColorToken.BACKGROUND_VAR1))
            BACKGROUND_VAR2 -> listOf(appStyling.colorProvider.color(ColorToken.BACKGROUND_VAR2))
            // NONE yields a single transparent colour rather than an empty list.
            NONE -> listOf(appStyling.colorProvider.color(ColorToken.TRANSPARENT))
        }
    }

    /**
     * Unlike the background mapping, this has an else, so new ColorEnum values fall back to
     * colorDefinition.text(), as ICON_TOTAL and NONE do now.
     */
    fun getTextColor(color: ColorEnum): SharedColor {
        return when (color) {
            GREEN -> GreenPalette.e
            PURPLE -> PurplePalette.e
            BLUE -> BluePalette.e
            GREY -> colorDefinition.darkText()
            WHITE, BACKGROUND_VAR1, BACKGROUND_VAR2, BACKGROUND_VAR5, BACKGROUND_VAR6 -> colorDefinition.text()
            PINK -> PinkPalette.e
            PINK_A -> colorDefinition.bannerText()
            BLUEGREY -> BlueGrayPalette.e
            YELLOW -> YellowPalette.e
            YELLOW_A -> colorDefinition.bannerText()
            BLUEGREY_B -> colorDefinition.bannerText()
            BLUE_A -> colorDefinition.text()
            PURPLE_A -> colorDefinition.text()
            BACKGROUND_VAR17 -> colorDefinition.text()
            BACKGROUND_VAR20 -> colorDefinition.text()
            else -> colorDefinition.text()
        }
    }
}
