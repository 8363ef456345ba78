/*
 * Builds sample content cards for the design-system preview catalogue. item assembles three
 * contact rows that share one icon size and tint, wraps each as loaded data and places them in a
 * card's list. items puts one such card into a named Preview. The previews getter calls items on
 * every access, so each read builds a new list.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.card

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContactListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

internal class ContentCardDefinitionPreview : PreviewProvider<ContentCardDefinition<out VoidEvent>>() {
    override val previews: List<Preview<ContentCardDefinition<VoidEvent>>>
        get() = items()

    /**
     * Generic over Event so the same sample content can back a card of any event type; id and
     * title are the only inputs that change between cards.
     */
    fun <Event : AbstractEvent> item(id: String, title: String): ContentCardDefinition<Event> {
        // Size and colour are read once from the design tokens so that all three row icons match.
        val iconSize = DimensionToken.SQUARE_ICON_M.value
        val iconColor = ColorToken.ICON_PRIMARY.sharedColor
        // Only the second row carries a link, so the preview shows rows both with and without an
        // action; each row is then wrapped by Loadable.data to give the list element type it
        // expects.
        val contactListItems: List<Loadable<ListDefinition.Item, Event>> =
            listOf(
                ContactListItemDefinition<Event>(
                    id = "1",
                    icon = ImageDefinition(
                        image = Images.ACCOUNT_ICON,
                        size = iconSize,
                        tint = iconColor,
                    ),
                    title = "Persoonlijke gegevens",
                    link = null,
                    subLineOne = "Naam: Dhr T Test",
                    subLineTwo = "Geboortedatum: 12-12-1912",
                ),
                ContactListItemDefinition<Event>(
                    id = "2",
                    icon = ImageDefinition(
                        image = Images.ENVELOPE,
                        size = iconSize,
                        tint = iconColor,
                    ),
                    title = "Contactgegevens",
                    link = LinkDefinition(
                        componentId = "1",
                        text = "Wijzig",
                    ),
                    subLineOne = "Telefoon: 0600000000",
                    subLineTwo = "E-mail: test@voorbeeld.example",
                ),
                ContactListItemDefinition<Event>(
                    id = "3",
                    icon = ImageDefinition(
                        image = Images.HOME,
                        size = iconSize,
                        tint = iconColor,
                    ),
                    title = "Adresgegevens",
                    link = null,
                    subLineOne = "Voorbeeldstraat 1",
                    subLineTwo = "1234 AB Voorbeeldstad",
                ),
            ).map { Loadable.data<ListDefinition.Item, Event>(it) }

        // ribbon is left out, so it stays null, and componentId falls back to createComponentId
        // with the contentCard prefix and this id.
        return ContentCardDefinition(
            id = id,
            title = title,
            uspList = ListDefinition(items = contactListItems),
        )
    }

    /**
     * A single preview, built with card id "1" and a fixed title.
     */
    fun <Event : AbstractEvent> items(): List<Preview<ContentCardDefinition<Event>>> = listOf(
        Preview(
            name = "Personal Details",
            properties = item(
                id = "1",
                title = "Jouw gegevens",
            ),
        ),
    )
}
