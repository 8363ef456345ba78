package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * A list item holding a title, a body and an optional link, typed by the event its link can emit.
 */
abstract class LinkListItemDefinition<Event : AbstractEvent> : ListDefinition.Item() {

    /**
     * Determines how to display an item in a list with a title, a body text and an optional link.
     * @param id the id of the item in the list
     * @param title the title of the item
     * @param body the body text of the item
     * @param linkDefinition the (optional) link of the item. If the link is absent, the item won't have a link.
     */
    data class Default<Event : AbstractEvent>(
        override val id: String,
        val title: String,
        val body: String,
        val linkDefinition: LinkDefinition<Event>? = null,
    ) : LinkListItemDefinition<Event>()

    /**
     * Placeholder shown while the real item loads. The default content is the "With link" preview
     * item with its id replaced, so the placeholder takes the same shape as a linked item.
     */
    data class Loading<Event : AbstractEvent>(
        override val id: String,
        val defaultProperties: Default<Event> = LinkListItemDefinitionPreview().withLink<Event>()
            .copy(id = id),
    ) : LinkListItemDefinition<Event>()

    /**
     * Visual settings for a link list item; verticalSpacing is a spacing token, not a raw size.
     */
    data class Style(
        val titleTextStyle: Text.Style,
        val bodyTextStyle: Text.Style,
        val linkStyle: LinkDefinition.Style,
        val verticalSpacing: SpacingToken,
    )
}
