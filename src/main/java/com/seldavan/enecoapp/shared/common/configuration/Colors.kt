/*
 * Holds the globally swappable colorDefinition, the color families and their derived palettes, and
 * the mapping from energy type to palette identifier. Each family is a ColorFamily of seven shades
 * plus optional legend colors. getPalette() turns a family into a CommonColorPalette once, when
 * the top-level values are first initialized. TapWater is built by hand from ten fixed colors
 * rather than from a family.
 */
package com.seldavan.enecoapp.shared.common.configuration

import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

/**
 * The color definition currently in use.
 */
public var colorDefinition: ColorDefinition = DummyColorDefintion

// Color families and palettes

public val Pink: ColorFamily = ColorFamily(
    aLight = RGBColor(0xFDEDF1),
    a = RGBColor(0xFBDBE3),
    b = RGBColor(0xF6B1C6),
    c = RGBColor(0xEC6C87),
    d = RGBColor(0xA04967),
    de = RGBColor(0xA04967),
    e = RGBColor(0x552748),
)
/**
 * Relies on Pink already being set, because top-level initializers in a file run in declaration
 * order, so Pink must stay declared above this line.
 */
public val PinkPalette: CommonColorPalette = Pink.getPalette()

public val Purple: ColorFamily = ColorFamily(
    aLight = RGBColor(0xF4F3FA),
    a = RGBColor(0xE8E6F4),
    b = RGBColor(0xC3C6E5),
    c = RGBColor(0x8D8CC6),
    d = RGBColor(0x655790),
    de = RGBColor(0x655790),
    e = RGBColor(0x3E235B),
    legendColors = listOf(
        RGBColor(0x4C216A),
        RGBColor(0x655790),
        RGBColor(0x9A95D1),
    ),
)
public val PurplePalette: CommonColorPalette = Purple.getPalette()

public val Blue: ColorFamily = ColorFamily(
    aLight = RGBColor(0xF0FAF8),
    a = RGBColor(0xE2F4F1),
    b = RGBColor(0xB1DDDF),
    c = RGBColor(0x72BDCE),
    d = RGBColor(0x6EBDD0),
    de = RGBColor(0x6EBDD0),
    e = RGBColor(0x09354B),
)
public val BluePalette: CommonColorPalette = Blue.getPalette()

/**
 * Color palette for tap water.
 */
public val TapWater: CommonColorPalette = CommonColorPalette(
    LightAndDarkColor(RGBColor(0x09354B)),
    LightAndDarkColor(RGBColor(0xE87AA4)),
    LightAndDarkColor(RGBColor(0x3D788C)),
    LightAndDarkColor(RGBColor(0x000000)),
    LightAndDarkColor(RGBColor(0xE1F4F1)),
    LightAndDarkColor(RGBColor(0xE1F4F1)),
    LightAndDarkColor(RGBColor(0x7EAAB4)),
    LightAndDarkColor(RGBColor(0x3D788C)),
    LightAndDarkColor(RGBColor(0x3D788C)),
    LightAndDarkColor(RGBColor(0x09354B)),
)

/**
 * As in Pink, Purple and Blue, d and de are the same shade.
 */
public val BlueGray: ColorFamily = ColorFamily(
    aLight = RGBColor(0xEBF6F0),
    a = RGBColor(0xD7EDE1),
    b = RGBColor(0xBDE0D7),
    c = RGBColor(0x85BAB0),
    d = RGBColor(0x547B76),
    de = RGBColor(0x547B76),
    e = RGBColor(0x143D3D),
)

public val BlueGrayPalette: CommonColorPalette = BlueGray.getPalette()

/**
 * Here c and d are equal and de differs, so the c and d palette slots look alike while de stands
 * apart.
 */
public val Green: ColorFamily = ColorFamily(
    aLight = RGBColor(0xF2F7EB),
    a = RGBColor(0xE4EFD8),
    b = RGBColor(0xCDE3BB),
    c = RGBColor(0x7EC389),
    d = RGBColor(0x7EC389),
    de = RGBColor(0x43815E),
    e = RGBColor(0x0A4033),
    legendColors = listOf(
        RGBColor(0x43815E),
        RGBColor(0x66A877),
        RGBColor(0x7EC389),
        RGBColor(0xA5D398),
        RGBColor(0xCDE3BB),
        RGBColor(0xE4EFD8),
        RGBColor(0xF1FFE2),
    ),
)

public val GreenPalette: CommonColorPalette = Green.getPalette()

/**
 * c, d and de are identical, so the palette slots built from them all show the same shade.
 */
public val Yellow: ColorFamily = ColorFamily(
    aLight = RGBColor(0xFFFAEF),
    a = RGBColor(0xFEF4E0),
    b = RGBColor(0xFDE8B6),
    c = RGBColor(0xFCCA6D),
    d = RGBColor(0xFCCA6D),
    de = RGBColor(0xFCCA6D),
    e = RGBColor(0x501318),
)

public val YellowPalette: CommonColorPalette = Yellow.getPalette()

/**
 * Transforms a color family into a palette.
 */
public fun ColorFamily.getPalette(): CommonColorPalette {
    // The first two slots pair e with a and then a with e in swapped order. The next eight slots
    // wrap single shades in the order d, aLight, a, b, c, d, de, e. legendColors are wrapped one
    // to one, so an empty list stays empty. For Pink, the first slot pairs 0x552748 with 0xFBDBE3.
    return CommonColorPalette(
        LightAndDarkColor(e, a),
        LightAndDarkColor(a, e),
        LightAndDarkColor(d),
        LightAndDarkColor(aLight),
        LightAndDarkColor(a),
        LightAndDarkColor(b),
        LightAndDarkColor(c),
        LightAndDarkColor(d),
        LightAndDarkColor(de),
        LightAndDarkColor(e),
        legendColors.map { LightAndDarkColor(it) },
    )
}

/**
 * Gets the matching color context identifier for this energy type, or null if there is none.
 */
@Suppress("CyclomaticComplexMethod")
public fun EnergyType.getCommonColorContextIdentifier(): CommonColorContextIdentifier? {
    // The when has no else branch, so it must cover every EnergyType. Adding a constant to
    // EnergyType will not compile until it is handled here.
    return when (this) {
        // PRODUCED and SOLAR_INSIGHT have no palette context. Callers must handle null before
        // passing the result to palette(), and TOTAL is never returned from this function.
        EnergyType.PRODUCED -> null
        EnergyType.ELECTRICITY -> CommonColorContextIdentifier.ELECTRICITY
        EnergyType.GAS -> CommonColorContextIdentifier.GAS
        EnergyType.REDELIVERY -> CommonColorContextIdentifier.REDELIVERY
        EnergyType.WARMTH -> CommonColorContextIdentifier.WARMTH
        EnergyType.TAPWATER -> CommonColorContextIdentifier.TAPWATER
        EnergyType.SOLAR_INSIGHT -> null
    }
}
