/*
 * Bundles two ARGBColor values, ten and fifteen, each with a fixed RGB default that construction
 * can override.
 */
package com.seldavan.enecoapp.shared.common.configuration

import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.RGBColor

data class DarkModePalette(
        val ten: ARGBColor = RGBColor(0x45244C),
        val fifteen: ARGBColor = RGBColor(0x4F3056),
)
