/*
 * Supplies the app's named colors as SharedColor values. Most defaults pair entries from
 * neutralPalette() and darkModePalette() into a LightAndDarkColor, so overriding those two palette
 * methods changes every default built from them. text() instead looks its color up by token in
 * appStyling.colorProvider. negative(), error(), buttonTextTint(), tint() and palette() have no
 * default, so each implementation must supply them.
 */
package com.seldavan.enecoapp.shared.common.configuration

import annotations.Serializer
import com.seldavan.enecoapp.shared.common.appStyling

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Defines the app's colors and color palettes.
 */
@Serializer
public interface ColorDefinition {
    /**
     * Pairs the neutral palette's black with its white.
     */
    public open fun darkText(): SharedColor =
        LightAndDarkColor(neutralPalette().black, neutralPalette().white)

    public open fun text(): SharedColor = appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY)

    public open fun darkGreyText(): SharedColor = LightAndDarkColor(neutralPalette().neutral400)

    @Serializer
    public fun negative(): SharedColor

    public fun error(): SharedColor

    public fun buttonTextTint(): SharedColor

    public fun tint(): SharedColor

    public open fun cardBackground(): SharedColor =
        LightAndDarkColor(neutralPalette().white, darkModePalette().fifteen)

    public open fun cardBackgroundDisabled(): SharedColor =
        LightAndDarkColor(neutralPalette().neutral25, RGBColor(0x45264D))

    /**
     * Both arguments are the same neutral500 shade.
     */
    public open fun textDisabled(): SharedColor =
        LightAndDarkColor(neutralPalette().neutral500, neutralPalette().neutral500)

    public open fun bannerBackground(): SharedColor =
        LightAndDarkColor(neutralPalette().neutral200, darkModePalette().fifteen)

    public open fun bannerText(): SharedColor = LightAndDarkColor(neutralPalette().neutral900)

    /**
     * Reads the top-level PinkPalette and Pink values directly instead of an overridable palette
     * method, so an implementation changes these two colors only by overriding infoBox() or
     * infoBoxBackground() themselves.
     */
    public open fun infoBox(): SharedColor = LightAndDarkColor(PinkPalette.e, PinkPalette.a)

    public open fun infoBoxBackground(): SharedColor = LightAndDarkColor(Pink.aLight, darkModePalette().fifteen)

    public fun palette(identifier: CommonColorContextIdentifier): CommonColorPalette

    public open fun neutralPalette(): NeutralPalette = NeutralPalette()

    public open fun darkModePalette(): DarkModePalette = DarkModePalette()
}
