/*
 * Describes a text link to an external destination, whose Properties turn a text and a click event
 * into a LinkDefinition.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object ExternalLink {

    data class Properties<Event : AbstractEvent>(
        val text: String,
        val onClick: Event,
    ) {
        /**
         * Built anew on every access rather than stored, so it is not part of the data class's
         * equals or copy, and it always uses the external image with the icon on the right.
         */
        val link: LinkDefinition<Event>
            get() = LinkDefinition(
                text = text,
                icon = Images.EXTERNAL,
                onClick = onClick,
                iconAlignment = LinkDefinition.IconAlignment.RIGHT,
            )
    }

    data class Style(
        val linkStyle: LinkDefinition.Style,
    )
}
