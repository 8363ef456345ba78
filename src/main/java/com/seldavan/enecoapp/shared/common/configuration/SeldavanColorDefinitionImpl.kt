/*
 * Maps the app's colors onto two brand reds: tint pairs them, error and negative each take one,
 * and button text pairs brandRed with white, while palette picks a chart palette per
 * CommonColorContextIdentifier.
 */
package com.seldavan.enecoapp.shared.common.configuration

import annotations.Serializer
import com.seldavan.enecoapp.shared.common.configuration.CommonColorContextIdentifier.*
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.common.util.SharedColor

@Serializer
internal object SeldavanColorDefinitionImpl : ColorDefinition {
    private val brandRed: ARGBColor = RGBColor(0xEB4356)
    private val brandDarkRed: ARGBColor = RGBColor(0xD21242)

    override fun tint(): SharedColor = LightAndDarkColor(brandRed, brandDarkRed)

    override fun error(): SharedColor = LightAndDarkColor(brandDarkRed)
    override fun negative(): SharedColor = LightAndDarkColor(brandRed)
    /**
     * There is no else branch, so this expression must cover every identifier, and adding one
     * fails to compile until it is mapped here.
     */
    override fun palette(identifier: CommonColorContextIdentifier): CommonColorPalette = when (identifier) {
        TOTAL -> BlueGrayPalette
        ELECTRICITY -> GreenPalette
        GAS -> PurplePalette
        REDELIVERY -> YellowPalette
        WARMTH -> PinkPalette
        TAPWATER -> TapWater
    }

    override fun buttonTextTint(): SharedColor = LightAndDarkColor(brandRed, ARGBColor.white)
}
