/*
 * Builds sample contact list items for previewing ContactListItemDefinition. They are a
 * personal-details entry, a contact-details entry and an address entry. The public items function
 * lists the three cases. Each one goes through the private item helper, which fixes the icon size
 * and tint so that only the text, the image and the optional link differ between samples.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

class ContactListItemDefinitionPreviews {

    /**
     * Only the "Contact Details" sample has a link button, and that button fires onLinkClicked.
     * When no event is passed, the button still appears but its onClick is null. The ids "1" to
     * "3" keep the samples distinct.
     */
    fun <Event : AbstractEvent> items(onLinkClicked: Event? = null): List<Preview<ContactListItemDefinition<Event>>> {
        return listOf<Preview<ContactListItemDefinition<Event>>>(
            Preview(
                "Personal Details",
                item(
                    "1",
                    "Persoonlijke gegevens",
                    Images.ACCOUNT_ICON,
                    subLineOne = "Naam: Dhr T Test",
                    subLineTwo = "Geboortedatum: 12-12-1912"
                )
            ),
            Preview(
                "Contact Details",
                item(
                    "2",
                    "Contactgegevens",
                    Images.ENVELOPE,
                    link = ButtonDefinition(buttonId = "1", text = "Wijzig", onClick = onLinkClicked),
                    subLineOne = "Telefoon: 0600000000",
                    subLineTwo = "E-mail: test@mail.example"
                )
            ),
            Preview(
                "Address Details",
                item(
                    "3",
                    "Adresgegevens",
                    Images.HOME,
                    subLineOne = "Voorbeeldstraat 1",
                    subLineTwo = "1234 AB Voorbeeldstad",

                    )
            )
        )
    }

    /**
     * Every sample gets the same medium square icon tinted with the primary icon colour. The link
     * defaults to null, so the callers that omit it produce an item without a button. subLineOne
     * and subLineTwo map to subtitleOne and subtitleTwo.
     */
    private fun <Event : AbstractEvent> item(
        id: String,
        title: String,
        image: Image,
        link: ButtonDefinition<Event>? = null,
        subLineOne: String,
        subLineTwo: String,
    ) = ContactListItemDefinition(
        id = id,
        imageProperties = ImageDefinition(
            image = image,
            size = DimensionToken.SQUARE_ICON_M.value,
            tint = ColorToken.ICON_PRIMARY.sharedColor,
        ),
        title = title,
        link = link,
        subtitleOne = subLineOne,
        subtitleTwo = subLineTwo,

        )
}
