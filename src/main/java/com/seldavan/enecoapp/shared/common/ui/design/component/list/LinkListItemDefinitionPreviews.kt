/*
 * Supplies sample link list item definitions for design previews, generic over the event type.
 * previews collects three factory results into titled Preview entries: a Default item without a
 * link, a Default item whose link has text and a pencil icon but a null onClick, and a Loading
 * item. Each factory builds a new instance on every call.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

internal class LinkListItemDefinitionPreviews {

    /**
     * Event must be given explicitly at the call site, since no argument fixes it; it is passed
     * unchanged to every factory.
     */
    fun <Event : AbstractEvent> previews() = listOf(
        Preview("Without link", withoutLink<Event>()),
        Preview("With link", withLink<Event>()),
        Preview("Loading", loading<Event>()),
    )

    /**
     * Item without a link.
     */
    fun <Event : AbstractEvent> withoutLink(): LinkListItemDefinition.Default<Event> = LinkListItemDefinition.Default(
        id = "1",
        title = "Aansluitadres",
        body = "Voorbeeldstraat 1\n1000 AA Voorbeeldstad",
    )

    /**
     * Item with a link.
     */
    fun <Event : AbstractEvent> withLink(): LinkListItemDefinition.Default<Event> = LinkListItemDefinition.Default(
        id = "2",
        title = "Persoonsgegevens",
        body = "Klantnummer 19900000\nMevr. B.K. Jansen\nb.jansen@mail.example\n06 0000 0000",
        linkDefinition = LinkDefinition(text = "Wijzigen", icon = Images.IC_PENCIL, onClick = null),
    )

    /**
     * The link item in loading state.
     */
    fun <Event : AbstractEvent> loading(): LinkListItemDefinition.Loading<Event> = LinkListItemDefinition.Loading("loading")
}
