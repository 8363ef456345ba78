package com.seldavan.enecoapp.shared.common.configuration

import com.seldavan.enecoapp.shared.common.util.ARGBColor

/**
 * A family of color shades, from which a [CommonColorPalette] of light and dark colors can be generated.
 *
 * @param legendColors Colors to be used in the legend.
 */
public data class ColorFamily(
    val aLight: ARGBColor,
    val a: ARGBColor,
    val b: ARGBColor,
    val c: ARGBColor,
    val d: ARGBColor,
    val de: ARGBColor,
    val e: ARGBColor,
    val legendColors: List<ARGBColor> = listOf(),
)
