/*
 * Builds a fixed list of link previews, each pairing an emphasis name with a LinkDefinition made
 * by getProperties from sample text and an optional icon.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images

class LinkDefinitionPreviews {

    /**
     * The second HIGH_EMPHASIS entry is the only one with its icon on the right, and the
     * LOW_EMPHASIS entry has no icon.
     */
    val previews: List<Preview<LinkDefinition<*>>> = listOf(
        Preview(
            name = "HIGH_EMPHASIS",
            properties = getProperties("High Emphasis Link", Images.LINK_CHEVRON_RIGHT),
        ),
        Preview(
            "HIGH_EMPHASIS",
            properties = getProperties("External Link", Images.EXTERNAL, LinkDefinition.IconAlignment.RIGHT),
        ),
        Preview(
            "MEDIUM_EMPHASIS_LARGE",
            properties = getProperties("Medium Emphasis Link - Large", Images.IC_PENCIL),
        ),
        Preview(
            "MEDIUM_EMPHASIS_SMALL",
            properties = getProperties("Medium Emphasis Link - Small", Images.IC_PENCIL),
        ),
        Preview(
            "LOW_EMPHASIS",
            properties = getProperties("Low Emphasis Link"),
        ),
    )

    /**
     * The event type is Nothing, which lets each result fit the LinkDefinition<*> list; alignment
     * defaults to LEFT.
     */
    private fun getProperties(
        text: String,
        icon: Image? = null,
        iconAlignment: LinkDefinition.IconAlignment = LinkDefinition.IconAlignment.LEFT,
    ) = LinkDefinition<Nothing>(
        text = text,
        icon = icon,
        iconAlignment = iconAlignment,
    )
}
