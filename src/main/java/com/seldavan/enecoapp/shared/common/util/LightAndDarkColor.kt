/*
 * Pairs one color for the light theme with one for the dark theme; every transform returns a new
 * pair.
 */
package com.seldavan.enecoapp.shared.common.util

import kotlinx.serialization.Serializable

@Serializable
public data class LightAndDarkColor(
    val lightColor: ARGBColor,
    val darkColor: ARGBColor,
) : SharedColor() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so equality, like the generated hashCode, rests on the two
        // color fields.
        if (other?.javaClass != LightAndDarkColor::class.java) return false

        other as LightAndDarkColor

        return lightColor == other.lightColor && darkColor == other.darkColor
    }

    constructor(lightColor: ARGBColor) : this(lightColor, lightColor)

    /**
     * Takes only the light color of each argument, so pairs (A,B) and (C,D) give (A,C).
     */
    constructor(
        lightColor: LightAndDarkColor,
        darkColor: LightAndDarkColor,
    ) : this(lightColor.lightColor, darkColor.lightColor)

    /**
     * Uses the light color for both themes.
     */
    override val alwaysLight: LightAndDarkColor
        get() = LightAndDarkColor(lightColor)

    override fun withAlpha(alpha: Float): SharedColor {
        return LightAndDarkColor(lightColor.withAlpha(alpha), darkColor.withAlpha(alpha))
    }
}
