/*
 * Builds sample ListDefinition values for list components, one builder per kind of list. Each
 * builder creates its own sample items or borrows them from another previews class, and tags the
 * list with a ListToken. Most builders wrap each item in Loadable.data, so those rows start out in
 * the loaded state. previews() walks the ListToken entries and sends each one through
 * properties(), which picks a builder and fills every event slot with VoidEvent. Builders that
 * take event factories call them once per item with that item's id, so each stored event already
 * names the row it belongs to.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinitionPreviews
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.MenuListItemToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Holds no state. Every builder assembles its list from scratch on each call, so callers can
 * change or keep the results without affecting later calls.
 */
class ListDefinitionPreviews {
    /**
     * The four items cover every pairing of checked and enabled: (false, true), (true, true),
     * (false, false) and (true, false). The factory runs now, with ids "1" to "4", so each item
     * holds a finished event value rather than a callback.
     */
    fun <Event : AbstractEvent> checkBoxProperties(onCheckChangedEvent : (id : String) -> Event) : ListDefinition<Event> {
        // Items and the token are given by name, so title and any other ListDefinition parameters
        // keep their defaults here.
        return ListDefinition(
            items = listOf(
                CheckboxListItemDefinition(
                    id = "1",
                    checked = false,
                    enabled = true,
                    title = "Default",
                    onChecked = onCheckChangedEvent("1")
                ),
                CheckboxListItemDefinition(
                    id = "2",
                    checked = true,
                    enabled = true,
                    title = "Selected",
                    onChecked = onCheckChangedEvent("2")
                ),
                CheckboxListItemDefinition(
                    id = "3",
                    checked = false,
                    enabled = false,
                    title = "Disabled",
                    onChecked = onCheckChangedEvent("3")
                ),
                CheckboxListItemDefinition(
                    id = "4",
                    checked = true,
                    enabled = false,
                    title = "Disabled + Selected",
                    onChecked = onCheckChangedEvent("4")
                )
            ).map { Loadable.data(it) },
            token = ListToken.CHECKBOX
        )
    }

    /**
     * Reuses the rows from ContactListItemDefinitionPreviews and keeps only each preview's
     * properties. Event only fixes the list's type, because these rows are built without any
     * caller-supplied event.
     */
    fun <Event : AbstractEvent> contactListProperties() : ListDefinition<Event> {
        return ListDefinition(
            items = ContactListItemDefinitionPreviews()
                .items()
                .map {
                    // Each properties value is wrapped as already-loaded data, so no row shows a
                    // loading state.
                    Loadable.data(it.properties)
                },
            token = ListToken.CONTACT
        )
    }

    fun <Event : AbstractEvent> contentListProperties() : ListDefinition<Event> {
        return ListDefinition(
            items = ContentCardDefinition.Previews.items()
                .map {
                    // The cast throws ClassCastException if any content card preview holds
                    // properties of another type. The id is copied from the card, so the list row
                    // and its card share one id.
                    Loadable.data(ContentCardListItemDefinition(
                        id = it.properties.id,
                        contentCard = (it.properties as ContentCardDefinition)
                    ))
                },
            token = ListToken.CONTENT_LIST
        )
    }

    /**
     * Reads items as a property, where the contact and cost breakdown builders call items(). The
     * mapping is otherwise the same.
     */
    fun <Event : AbstractEvent> contractListProperties() : ListDefinition<Event> {
        return ListDefinition(
            items = ContractPeriodListItemDefinitionPreviews()
                .items
                .map {
                    Loadable.data(it.properties)
                },
            token = ListToken.CONTRACT_PERIOD
        )
    }

    /**
     * Same shape as the contact builder, using cost breakdown rows under ListToken.COST_BREAKDOWN.
     */
    fun <Event : AbstractEvent> costBreakdownListProperties() : ListDefinition<Event> {
        return ListDefinition(
            items = CostBreakdownListItemDefinitionPreviews()
                .items()
                .map {
                    Loadable.data(it.properties)
                },
            token = ListToken.COST_BREAKDOWN
        )
    }

    /**
     * Same shape as the contract builder, reading the items property of
     * CostListItemDefinitionPreviews.
     */
    fun <Event : AbstractEvent> costListProperties() : ListDefinition<Event> {
        return ListDefinition(
            items = CostListItemDefinitionPreviews()
                .items
                .map {
                    Loadable.data(it.properties)
                },
            token = ListToken.COST
        )
    }

    /**
     * The three rows are identical except for their ids "1" to "3". This shows repetition of one
     * icon and label, and the distinct ids keep the rows apart.
     */
    fun <Event : AbstractEvent> iconListProperties() : ListDefinition<Event> {
        return ListDefinition(
            items = listOf(
                IconListItemDefinition(
                    id = "1",
                    title = "Label",
                    icon = ImageDefinition(
                        image = Images.CHECK_24
                    )
                ),
                IconListItemDefinition(
                    id = "2",
                    title = "Label",
                    icon = ImageDefinition(
                        image = Images.CHECK_24
                    )
                ),
                IconListItemDefinition(
                    id = "3",
                    title = "Label",
                    icon = ImageDefinition(
                        image = Images.CHECK_24
                    )
                ),
            ).map { Loadable.data(it) },
            token = ListToken.ICON
        )
    }

    /**
     * Takes rows from the previews property of IconLeftWithTextDefinitionPreview instead of an
     * items list.
     */
    fun <Event : AbstractEvent> iconTextListProperties() : ListDefinition<Event> {
        return ListDefinition(
            items = IconLeftWithTextDefinitionPreview()
                .previews
                .map {
                    Loadable.data(it.properties)
                },
            token = ListToken.ICON_TEXT
        )
    }

    /**
     * Only the second row has a link, and its event comes from the factory called with "2". The
     * first row leaves linkDefinition at its default. This is one of two builders here that sets a
     * list title.
     */
    fun <Event : AbstractEvent> linkListProperties(onLinkClickedEvent : (id : String) -> Event) : ListDefinition<Event> {
        return ListDefinition(
            title = "Details bestelling",
            items = listOf(
                LinkListItemDefinition.Default(
                    id = "1",
                    title = "Aansluitadres",
                    body = "Voorbeeldstraat 1\n1000 AA Voorbeeldstad"
                ),
                LinkListItemDefinition.Default(
                    id = "2",
                    title = "Persoonsgegevens",
                    body = "Klantnummer 10000000\nMevr. K.L. Bakker\nk.bakker@mail.example\n06 0000 0000",
                    linkDefinition = LinkDefinition(
                        text = "Wijzigen",
                        iconRight = Images.IC_PENCIL,
                        onClick = onLinkClickedEvent("2")
                    )
                )
            ).map { Loadable.data(it) },
            token = ListToken.LINK
        )
    }

    /**
     * Five rows are buttons and the last is a switch. Among the buttons are an enabled default, a
     * disabled one (isEnabled = false) and one each for the Positive, Negative and Warning status
     * variants. Button rows get onClickEvent(id), and the switch row gets onSwitchEvent("6") with
     * isOn false.
     */
    fun <Event : AbstractEvent> menuListProperties(
        onClickEvent: (String) -> Event,
        onSwitchEvent: (String) -> Event
    ): ListDefinition<Event> {
        // The title is passed after the token, which is allowed only because every argument is
        // named.
        return ListDefinition(
            items = listOf(
                MenuListItemDefinition(
                    id = "1",
                    title = "Default",
                    subtitle = "Short description",
                    leftImage = Images.COPY_24,
                    itemType = MenuListItemDefinition.Type.Button(
                        onClickEvent = onClickEvent("1")
                    )
                ),
                MenuListItemDefinition(
                    id = "2",
                    isEnabled = false,
                    title = "Disabled",
                    subtitle = "Short description",
                    leftImage = Images.COPY_24,
                    itemType = MenuListItemDefinition.Type.Button(
                        onClickEvent = onClickEvent("2")
                    )
                ),
                MenuListItemDefinition(
                    id = "3",
                    title = "Status positive",
                    subtitle = "Short description",
                    leftImage = Images.COPY_24,
                    status = MenuListItemDefinition.Status.Positive(
                        text = "Positive"
                    ),
                    itemType = MenuListItemDefinition.Type.Button(
                        onClickEvent = onClickEvent("3")
                    )
                ),
                MenuListItemDefinition(
                    id = "4",
                    title = "Status negative",
                    subtitle = "Short description",
                    leftImage = Images.COPY_24,
                    status = MenuListItemDefinition.Status.Negative(
                        text = "Negative"
                    ),
                    itemType = MenuListItemDefinition.Type.Button(
                        onClickEvent = onClickEvent("4")
                    )
                ),
                MenuListItemDefinition(
                    id = "5",
                    title = "Status warning",
                    subtitle = "Short description",
                    leftImage = Images.COPY_24,
                    status = MenuListItemDefinition.Status.Warning(
                        text = "Warning"
                    ),
                    itemType = MenuListItemDefinition.Type.Button(
                        onClickEvent = onClickEvent("5")
                    )
                ),
                MenuListItemDefinition(
                    id = "6",
                    title = "Default with switch",
                    subtitle = "Short description",
                    leftImage = Images.COPY_24,
                    itemType = MenuListItemDefinition.Type.Switch(
                        isOn = false,
                        onSwitchChanged = onSwitchEvent("6")
                    )
                )
            ).map { Loadable.data(it) },
            token = ListToken.MENU,
            title = "List Title"
        )
    }

    /**
     * Four button rows that all use MenuListItemToken.NETWORK and the same two info icons. They
     * have no subtitle or left image, unlike the menu builder. Each row gets onClickEvent with its
     * own id "1" to "4".
     */
    fun <Event : AbstractEvent> networkListProperties(
        onClickEvent: (String) -> Event
    ): ListDefinition<Event> {
        return ListDefinition(
            items = listOf(
                MenuListItemDefinition(
                    id = "1",
                    title = "Network 1",
                    info = listOf(Images.COPY_24, Images.CHAT_24),
                    itemType = MenuListItemDefinition.Type.Button(
                        onClickEvent = onClickEvent("1")
                    ),
                    token = MenuListItemToken.NETWORK
                ),
                MenuListItemDefinition(
                    id = "2",
                    title = "Network 2",
                    info = listOf(Images.COPY_24, Images.CHAT_24),
                    itemType = MenuListItemDefinition.Type.Button(
                        onClickEvent = onClickEvent("2")
                    ),
                    token = MenuListItemToken.NETWORK
                ),
                MenuListItemDefinition(
                    id = "3",
                    title = "Network 3",
                    info = listOf(Images.COPY_24, Images.CHAT_24),
                    itemType = MenuListItemDefinition.Type.Button(
                        onClickEvent = onClickEvent("3")
                    ),
                    token = MenuListItemToken.NETWORK
                ),
                MenuListItemDefinition(
                    id = "4",
                    title = "Network 4",
                    info = listOf(Images.COPY_24, Images.CHAT_24),
                    itemType = MenuListItemDefinition.Type.Button(
                        onClickEvent = onClickEvent("4")
                    ),
                    token = MenuListItemToken.NETWORK
                )
            ).map { Loadable.data(it) },
            token = ListToken.NETWORK_LIST
        )
    }

    /**
     * Gives one preview per ListToken entry, in declaration order, each built by properties().
     */
    fun previews() : List<Preview<ListDefinition<VoidEvent>>> {
        return ListToken
            .entries
            .map {
                // Lowercases the whole name before capitalising its first letter. For example,
                // NETWORK_LIST becomes "network_list" and then "Network_list", so underscores stay
                // in the label.
                val name = it.name.lowercase()
                // titlecase() returns a String, so the else branch converts the char to match. A
                // first character that is not lowercase, such as a digit, is kept unchanged.
                val title = name.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase() else char.toString()
                }
                // The label comes only from the token name, so two tokens that use the same
                // builder still get different preview names.
                Preview(properties = properties(it), name = title)
            }
    }

    /**
     * Three loaded products plus a ProductListItemDefinition.Loading row. That row is still
     * wrapped in Loadable.data, so its loading look comes from the item type and not from the
     * Loadable state.
     */
    fun <Event : AbstractEvent> productListProperties() : ListDefinition<Event> {
        return ListDefinition(
            token = ListToken.PRODUCT,
            items =  listOf(
                ProductListItemDefinition.Default(
                    id = "1",
                    image = Images.PRODUCT_GAS,
                    title = "Gas",
                    body = "Seldavan Gas\n3 jaar",
                    subText = "Einddatum: 21-01-2020"
                ),
                 ProductListItemDefinition.Default(
                     id = "2",
                     image = Images.PRODUCT_HOLLANDSEWIND,
                     title = "Stroom",
                     body = "HollandseWind & Zon Verlenging 1 jaar",
                     subText = "Einddatum: 21-01-2020"
                 ),
                ProductListItemDefinition.Default(
                    id = "3",
                    image = Images.PRODUCT_WARMTE,
                    title = "Warmte",
                    body = "Seldavan Warmte\n3 jaar",
                    subText = "Einddatum: 21-01-2020"
                ),
                 ProductListItemDefinition.Loading(
                     id = "4"
                 )
            ).map { Loadable.data(it) },
        )
    }

    /**
     * Picks a builder for the token and passes VoidEvent to every event slot, which makes the
     * result ListDefinition<VoidEvent>. Tokens without their own branch, such as CONTACT, COST or
     * ICON, fall into else and get the menu list. That list is tagged ListToken.MENU and not the
     * token that was asked for.
     */
    fun properties(token : ListToken) : ListDefinition<VoidEvent> {
        return when (token) {
            ListToken.CHECKBOX -> {
                checkBoxProperties { VoidEvent }
            }
            ListToken.MENU -> {
                menuListProperties({ VoidEvent }, { VoidEvent })
            }
            ListToken.NETWORK_LIST -> {
                networkListProperties { VoidEvent }
            }
            ListToken.PRODUCT -> {
                productListProperties()
            }
            ListToken.STEPS -> {
                stepsDefaultProperties()
            }
            ListToken.LINK -> {
                linkListProperties { VoidEvent }
            }
            ListToken.ACCOUNT -> {
                // ACCOUNT maps to the radio builder, which tags its list with ListToken.ACCOUNT.
                // The same VoidEvent value is passed directly, not through a factory.
                radioListProperties(VoidEvent)
            }
            else -> {
                // Gives the same result as the MENU branch.
                menuListProperties({ VoidEvent }, { VoidEvent })
            }
        }
    }

    /**
     * Uses ListDefinition.create and passes the radio items unwrapped, unlike the constructor
     * calls that take Loadable-wrapped items. The cast to RadioListItemDefinition<Event> checks
     * only the class at runtime, because the Event argument is erased. A preview with the wrong
     * class throws ClassCastException.
     */
    fun <Event : AbstractEvent> radioListProperties(clickEvent: Event): ListDefinition<Event> {
        return ListDefinition.create(
            items = RadioListItemDefinitionPreviews()
                .previews(clickEvent)
                .map { it.properties as RadioListItemDefinition<Event> },
            token = ListToken.ACCOUNT
        )
    }

    /**
     * The three events are passed by position to SelectionCardDefinitionPreviews.items along with
     * false, so keep that argument order if the signature changes. Each event is one value, not a
     * per-id factory.
     */
    fun <Event : AbstractEvent> selectionListProperties(
        onClickEvent : Event,
        onShowTariffEvent : Event,
        onRibbonClickedEvent : Event
    ) : ListDefinition<Event> {
        return ListDefinition(
            items = SelectionCardDefinitionPreviews()
                .items(onClickEvent, onShowTariffEvent, onRibbonClickedEvent, false
                )
                .map {
                    // Each preview's properties are cast to SelectionCardDefinition twice, once to
                    // read the id and once to store the card. This keeps the row id equal to the
                    // card id.
                    Loadable.data(SelectionCardListItemDefinition(
                        id = (it.properties as SelectionCardDefinition).id,
                        selectionCard = (it.properties as SelectionCardDefinition)
                    ))
                },
            token = ListToken.SELECTION_LIST
        )
    }

    /**
     * Wraps the results of items() directly, with no properties unwrapping, so
     * StepsListItemDefinitionPreviews supplies the list items themselves. This is the STEPS
     * builder that properties() reaches.
     */
    fun <Event : AbstractEvent> stepsDefaultProperties() : ListDefinition<Event> {
        return ListDefinition(
            items = StepsListItemDefinitionPreviews()
                .items()
                .map { Loadable.data(it) },
            token = ListToken.STEPS
        )
    }

    /**
     * Uses the same STEPS token as the default builder but takes its items from loadingItems().
     * properties() always picks the default builder for STEPS, so this variant never appears in
     * previews().
     */
    fun <Event : AbstractEvent> stepsLoadingProperties() : ListDefinition<Event> {
        return ListDefinition(
            items = StepsListItemDefinitionPreviews()
                .loadingItems()
                .map { Loadable.data(it) },
            token = ListToken.STEPS
        )
    }
}
