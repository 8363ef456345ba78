/*
 * Default neutral colours, from white through greys to black, held as RGB values; as a data class,
 * any single shade can be overridden with named arguments or copy.
 */
package com.seldavan.enecoapp.shared.common.configuration

import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.RGBColor

data class NeutralPalette(
    val white: ARGBColor = RGBColor(0xFFFFFF),
    val neutral25: ARGBColor = RGBColor(0xF8F8F8),
    val neutral100: ARGBColor = RGBColor(0xF3F3F3),
    val neutral200: ARGBColor = RGBColor(0xE0E0E0),
    val neutral300: ARGBColor = RGBColor(0xB2B2B2),
    val neutral400: ARGBColor = RGBColor(0x8C8B8D),
    val neutral500: ARGBColor = RGBColor(0x777678),
    val neutral900: ARGBColor = RGBColor(0x1A171B),
    val black: ARGBColor = RGBColor(0x000000),
)
