/*
 * Describes an expandable card: Properties pairs card properties and an expanded flag with sealed
 * content properties, and Style only wraps a card style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object ExpandableCard {

    data class Properties<Event : AbstractEvent>(
        val id: String,
        val cardProperties: Card.Properties<Event>,
        var isExpanded: Boolean,
        val contentProperties: ContentProperties<Event>,
        val backgroundColor: SharedColor = contentProperties.backgroundColor,
    )

    data class Style(
        val cardStyle: Card.Style
    )

    sealed class ContentProperties<Event>(
        val backgroundColor: SharedColor
    ) {
        /**
         * Gives the id as text for ExpandablePresetCard properties; any other subtype yields an
         * empty string.
         */
        val identifier: String get() = if (this is ExpandablePresetCard.Properties<*>) this.id.toString() else ""
    }
}
