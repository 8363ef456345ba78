/*
 * Shows the same product image on the same backdrop color twice. Only imageCenterCrop changes
 * between the two, so comparing them isolates that flag's effect. Preview receives its name and
 * definition by position.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor

internal class ImageBackdropDefinitionPreview : PreviewProvider<ImageBackdropDefinition>() {
    /**
     * Both backdrops wrap one ARGB value in LightAndDarkColor, so light and dark modes share a
     * color.
     */
    override val previews: List<Preview<ImageBackdropDefinition>>
        get() = listOf(
            Preview(
                "With center crop",
                ImageBackdropDefinition(
                    image = Images.PRODUCT_KETELCOMFORT,
                    imageCenterCrop = true,
                    backdropColor = LightAndDarkColor(
                        ARGBColor(0xFF0000FF),
                    ),
                ),
            ),
            Preview(
                "without center crop",
                ImageBackdropDefinition(
                    image = Images.PRODUCT_KETELCOMFORT,
                    imageCenterCrop = false,
                    backdropColor = LightAndDarkColor(
                        ARGBColor(0xFF0000FF),
                    ),
                ),
            ),
        )
}
