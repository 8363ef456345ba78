/*
 * Supplies a placeholder ColorDefinition in which tint, error and negative all wrap
 * ARGBColor.black, and every context identifier gets the same Pink palette whatever its value.
 */
package com.seldavan.enecoapp.shared.common.configuration

import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.SharedColor

internal object DummyColorDefintion : ColorDefinition {
    override fun tint(): SharedColor = LightAndDarkColor(ARGBColor.black)

    override fun error(): SharedColor = LightAndDarkColor(ARGBColor.black)

    override fun negative(): SharedColor = LightAndDarkColor(ARGBColor.black)

    override fun palette(identifier: CommonColorContextIdentifier): CommonColorPalette = Pink.getPalette()

    /**
     * Delegates to tint, so it follows any change made there.
     */
    override fun buttonTextTint(): SharedColor = tint()
}
