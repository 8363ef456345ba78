/*
 * Supplies one named preview of IndicatorDefinition with a thumbs-up icon and a sample text.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images

class IndicatorDefinitionPreview : PreviewProvider<IndicatorDefinition>() {
    /**
     * The getter builds a new list on each access. No style is passed, so the preview shows the
     * default GOOD style.
     */
    override val previews: List<Preview<IndicatorDefinition>>
        get() = listOf(
            Preview(
                name = "Success",
                properties = IndicatorDefinition(
                    icon = Images.THUMB_UP_24,
                    text = "Het lijkt erop dat je onder het verbruiksplafond blijft.",
                ),
            ),
        )
}
