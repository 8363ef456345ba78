/*
 * Offers two previews of a single icon-and-text item. One pairs WEATHER_CLEAR_SKY with a short
 * temperature range. The other pairs a tinted IC_CHECK image with a long sentence that stresses
 * the component's bounds.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor

internal class IconTextPreview : PreviewProvider<IconTextDefinition>() {
    /**
     * Unlike longText, this is public, and its size comes from SizeToken.X_6.
     */
    val weather = IconTextDefinition(
        icon = ImageDefinition(
            image = Images.WEATHER_CLEAR_SKY,
            size = Dimension(SizeToken.X_6.value),
        ),
        text = "26° - 33°",
    )

    /**
     * No size is given, so the ImageDefinition default of Dimension(0, 0) applies.
     */
    private val longText = IconTextDefinition(
        icon = ImageDefinition(
            image = Images.IC_CHECK,
            tint = LightAndDarkColor(ARGBColor(0xFF00FF00)),
        ),
        text = "A very long text that will challenge the bounds of this component",
    )

    /**
     * Each read builds a new list but reuses the two stored definitions.
     */
    override val previews: List<Preview<IconTextDefinition>>
        get() = listOf(
            Preview(
                name = "Weather",
                properties = weather,
            ),
            Preview(
                name = "Long Text",
                properties = longText,
            ),
        )
}
