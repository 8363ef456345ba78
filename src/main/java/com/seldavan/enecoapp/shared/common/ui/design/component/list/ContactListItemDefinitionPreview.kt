/*
 * Supplies three named sample contact rows for design previews. items builds the list and hands
 * its optional event only to the middle row's link. Each row is built by item, which wraps the
 * chosen image in a medium square icon tinted with the primary icon color. previews calls items
 * with VoidEvent, so the one link in the previews carries that event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class ContactListItemDefinitionPreview : PreviewProvider<ContactListItemDefinition<out VoidEvent>>() {

    override
    /**
     * Declared as a getter, so each read builds a new list of previews instead of returning a
     * stored one.
     */
    val previews get() = items(VoidEvent)

    private
    /**
     * link defaults to null, so rows that pass no link are built without one. subLineTwo is
     * required here even though the definition accepts null.
     */
    fun <Event : AbstractEvent> item(
        id: String,
        title: String,
        image: Image,
        link: LinkDefinition<out Event>? = null,
        subLineOne: String,
        subLineTwo: String
    ) =
        ContactListItemDefinition<Event>(
            id = id,
            icon = ImageDefinition(
                image,
                size = DimensionToken.SQUARE_ICON_M.value,
                tint = ColorToken.ICON_PRIMARY.sharedColor
            ),
            title = title,
            link = link,
            subLineOne = subLineOne,
            subLineTwo = subLineTwo
        )


    /**
     * A null onLinkClicked still gives the middle row a link, but that link has no click event.
     * The ids "1" to "3" are fixed, so rows from separate calls share ids.
     */
    fun <Event : AbstractEvent> items(onLinkClicked: Event? = null): List<Preview<ContactListItemDefinition<Event>>> = listOf(
        Preview(
            name = "Personal Details",
            properties = item(
                id = "1",
                title  = "Persoonlijke gegevens",
                image = Images.ACCOUNT_ICON,
                subLineOne = "Naam: Dhr T Test",
                subLineTwo = "Geboortedatum: 12-12-1912"
            )
        ),
        Preview(
            name = "Contact Details",
            properties = item(
                id = "2",
                title  = "Contactgegevens",
                image = Images.ENVELOPE,
                link = LinkDefinition(id = "1", text = "Wijzig", onClick = onLinkClicked),
                subLineOne = "Telefoon: 0600000000",
                subLineTwo = "E-mail: test@mail.example"
            )
        ),
        Preview(
            name = "Address Details",
            properties = item(
                id = "3",
                title  = "Adresgegevens",
                image = Images.HOME,
                subLineOne = "Voorbeeldstraat 1",
                subLineTwo = "1234 AB Voorbeeldstad"
            )
        )
    )
}
