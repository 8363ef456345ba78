/*
 * Supplies sample link definitions typed with VoidEvent for previewing the link component, each
 * paired with a name string.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

internal class LinkDefinitionPreview : PreviewProvider<LinkDefinition<VoidEvent>>() {
    /**
     * Only text, icon and alignment are set, so every sample keeps the default token, has no click
     * event and gets analytics built from its text.
     */
    private fun getProperties(
        text: String,
        icon: Image? = null,
        iconAlignment: LinkDefinition.IconAlignment = LinkDefinition.IconAlignment.LEFT
    ): LinkDefinition<VoidEvent> {
        return LinkDefinition(
            text = text,
            icon = icon,
            iconAlignment = iconAlignment,
        )
    }
    /**
     * Because this is a getter, a new list of five previews is built on each read. The second
     * entry puts its icon on the right and the others use the left.
     */
    override val previews: List<Preview<LinkDefinition<VoidEvent>>> get() {
        return listOf(
            Preview(
                "HIGH_EMPHASIS",
                getProperties("High Emphasis Link", Images.LINK_CHEVRON_RIGHT),
            ),
            Preview(
                "HIGH_EMPHASIS",
                getProperties(
                    "External Link",
                    Images.EXTERNAL,
                    LinkDefinition.IconAlignment.RIGHT
                ),
            ),
            Preview(
                "MEDIUM_EMPHASIS_LARGE",
                getProperties("Medium Emphasis Link - Large", Images.IC_PENCIL),
            ),
            Preview(
                "MEDIUM_EMPHASIS_SMALL",
                getProperties("Medium Emphasis Link - Small", Images.IC_PENCIL),
            ),
            Preview(
                "LOW_EMPHASIS",
                getProperties("Low Emphasis Link"),
            )
        )
    }
}
