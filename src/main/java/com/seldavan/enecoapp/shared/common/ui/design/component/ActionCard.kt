/*
 * Groups the styling and content of an action card, made of a card, a title and a link; Properties
 * carries the link's event type through to Link.Properties.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object ActionCard {
    data class Style(
        val cardStyle: Card.Style,
        val titleStyle: Text.Style,
        val linkStyle: Link.Style,
        val contentTopSpacing: SpacingToken,
    )

    data class Properties<Event : AbstractEvent>(
        val title: String,
        val linkProperties: Link.Properties<Event>,
    )
}
