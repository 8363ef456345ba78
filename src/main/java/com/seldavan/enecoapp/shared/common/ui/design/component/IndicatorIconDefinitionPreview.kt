/*
 * Generates one preview per indicator Position, each showing a gear image with the indicator
 * visible and VoidEvent as its click event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class IndicatorIconDefinitionPreview : PreviewProvider<IndicatorIconDefinition<VoidEvent>>() {
    override val previews: List<Preview<IndicatorIconDefinition<VoidEvent>>>
        get() = IndicatorIconDefinition.Position.entries.map {
            Preview(
                name = it.name,
                properties = IndicatorIconDefinition(
                    image = ImageDefinition(
                        image = Images.GEAR,
                    ),
                    showIndicator = true,
                    indicatorPosition = it,
                    onClick = VoidEvent,
                ),
            )
        }
}
