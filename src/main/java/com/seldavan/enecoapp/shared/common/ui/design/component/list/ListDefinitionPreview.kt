/*
 * Builds sample ListDefinition values for the design-system preview catalogue. It produces one
 * preview per ListToken, plus extra factories for list styles that the token switch does not
 * reach. Reading previews calls previews(), which maps each ListToken entry to a Preview named
 * after the token and filled by properties(token). Most factories build fixed items and wrap each
 * in Loadable.data so the list holds loaded entries; others reuse items from sibling preview
 * providers. The factories are generic over Event and take lambdas that receive an item id, so the
 * same samples can emit VoidEvent here or real events when reused elsewhere. Nothing is cached or
 * shared, and every call constructs fresh objects.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.MenuListItemToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * The provider's type is fixed to VoidEvent, so every event lambda handed to the generic factories
 * from here just returns VoidEvent, whatever id it receives.
 */
class ListDefinitionPreview : PreviewProvider<ListDefinition<VoidEvent>>() {

    /**
     * The getter delegates on every read, so each access builds new Preview and item objects
     * instead of returning a stored list.
     */
    override val previews: List<Preview<ListDefinition<VoidEvent>>>
        get() = previews()

    /**
     * The order follows ListToken.entries declaration order. The name is lowercased, and then only
     * its first character is title-cased, so underscores survive. For example, COST_BREAKDOWN
     * becomes "cost_breakdown" and then "Cost_breakdown", and MENU becomes "Menu".
     */
    fun previews(): List<Preview<ListDefinition<VoidEvent>>> =
        ListToken.entries.map { token ->
            Preview(
                name = token.name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() },
                properties = properties(token)
            )
        }

    /**
     * Any token without its own branch falls through to the menu sample, so a newly added
     * ListToken entry shows a menu preview until a dedicated branch is written here. ACCOUNT
     * renders the radio sample, and COST uses the private costProperties rather than
     * costListProperties.
     */
    fun properties(token: ListToken): ListDefinition<VoidEvent> = when (token) {
        ListToken.CHECKBOX -> checkBoxProperties { VoidEvent }
        ListToken.MENU -> menuListProperties({ VoidEvent }, { VoidEvent })
        ListToken.NETWORK_LIST -> networkListProperties { VoidEvent }
        ListToken.PRODUCT -> productListProperties()
        ListToken.STEPS -> stepsDefaultProperties()
        ListToken.LINK -> linkListProperties { VoidEvent }
        ListToken.ACCOUNT -> radioListProperties(VoidEvent)
        ListToken.COST -> costProperties()
        ListToken.COST_BREAKDOWN -> costBreakdownListProperties()
        ListToken.MENU_WITH_TILE -> menuListWithTileProperties { VoidEvent }
        else -> menuListProperties({ VoidEvent }, { VoidEvent })
    }

    /**
     * Three Default product rows with sample dates, followed by a Loading row with id "4". The
     * loading state is expressed by the item type itself; the Loading row is still wrapped as
     * loaded data like the others.
     */
    fun <Event : AbstractEvent> productListProperties(): ListDefinition<Event> = ListDefinition(
        items = listOf(
            ProductListItemDefinition.Default("1", Images.PRODUCT_GAS, "Gas", "Voorbeeld Gas\n3 jaar", "Einddatum: 21-01-2020"),
            ProductListItemDefinition.Default("2", Images.PRODUCT_HOLLANDSEWIND, "Stroom", "HollandseWind & Zon Verlenging 1 jaar", "Einddatum: 21-01-2020"),
            ProductListItemDefinition.Default("3", Images.PRODUCT_WARMTE, "Warmte", "Voorbeeld Warmte\n3 jaar", "Einddatum: 21-01-2020"),
            ProductListItemDefinition.Loading("4")
        ).map {
            // The explicit type arguments widen each element to ListDefinition.Item. Without them
            // the list would be typed by the narrower ProductListItemDefinition and would not
            // match what ListDefinition expects.
            Loadable.data<ListDefinition.Item, Event>(it)
        }
    )

    /**
     * Covers all four combinations of checked and enabled. The lambda is invoked once per item
     * while the list is built, with that item's id, so each checkbox stores a ready-made event
     * value rather than a callback.
     */
    fun <Event : AbstractEvent> checkBoxProperties(onCheckChangedEvent: (String) -> Event): ListDefinition<Event> = ListDefinition(
        items = listOf(
            CheckboxListItemDefinition<Event>(
                id = "1",
                checked = false,
                enabled = true,
                label = "Default",
                onCheckedChange = onCheckChangedEvent("1")
            ),
            CheckboxListItemDefinition<Event>(
                id = "2",
                checked = true,
                enabled = true,
                label = "Selected",
                onCheckedChange = onCheckChangedEvent("2")
            ),
            CheckboxListItemDefinition<Event>(
                id = "3",
                checked = false,
                enabled = false,
                label = "Disabled",
                onCheckedChange = onCheckChangedEvent("3")
            ),
            CheckboxListItemDefinition<Event>(
                id = "4",
                checked = true,
                enabled = false,
                label = "Disabled + Selected",
                onCheckedChange = onCheckChangedEvent("4")
            ),
        ).map {
            Loadable.data<ListDefinition.Item, Event>(it)
        }
    )

    /**
     * Three items that differ only by id, all with the same title and check icon. properties()
     * does not route any token here.
     */
    fun <Event : AbstractEvent> iconListProperties(): ListDefinition<Event> = ListDefinition(
        items = listOf(
            IconListItemDefinition(
                id = "1",
                title = "Label",
                icon = ImageDefinition(Images.CHECK_24)
            ),
            IconListItemDefinition(
                id = "2",
                title = "Label",
                icon = ImageDefinition(Images.CHECK_24)
            ),
            IconListItemDefinition(
                id = "3",
                title = "Label",
                icon = ImageDefinition(Images.CHECK_24)
            )
        ).map {
            Loadable.data<ListDefinition.Item, Event>(it)
        }
    )

    /**
     * Six rows: ids "1" to "5" are buttons (default, disabled, then positive, negative and warning
     * statuses) and take onClickEvent, while only id "6" is a switch and takes onSwitchEvent. This
     * is why the two lambdas are separate parameters. Rows without an explicit status or enabled
     * argument rely on the constructor defaults.
     */
    fun <Event : AbstractEvent> menuListProperties(
        onClickEvent: (String) -> Event,
        onSwitchEvent: (String) -> Event
    ): ListDefinition<Event> = ListDefinition(
        title = "List Title",
        items = listOf(
            MenuListItemDefinition<Event>(
                id = "1",
                icon = Images.COPY_24,
                title = "Default",
                body = "Short description",
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("1")
                )
            ),
            MenuListItemDefinition<Event>(
                id = "2",
                enabled = false,
                icon = Images.COPY_24,
                title = "Disabled",
                body = "Short description",
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("2")
                )
            ),
            MenuListItemDefinition<Event>(
                id = "3",
                icon = Images.COPY_24,
                title = "Status positive",
                body = "Short description",
                status = MenuListItemDefinition.Status.Positive(
                    text = "Positive"
                ),
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("3")
                )
            ),
            MenuListItemDefinition<Event>(
                id = "4",
                icon = Images.COPY_24,
                title = "Status negative",
                body = "Short description",
                status = MenuListItemDefinition.Status.Negative(
                    text = "Negative"
                ),
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("4")
                )
            ),
            MenuListItemDefinition<Event>(
                id = "5",
                icon = Images.COPY_24,
                title = "Status warning",
                body = "Short description",
                status = MenuListItemDefinition.Status.Warning(
                    text = "Warning"
                ),
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("5")
                )
            ),
            MenuListItemDefinition<Event>(
                id = "6",
                icon = Images.COPY_24,
                title = "Default with switch",
                body = "Short description",
                status = null,
                type = MenuListItemDefinition.Type.Switch(
                    isOn = false,
                    onSwitchChanged = onSwitchEvent("6")
                )
            )
        ).map {
            Loadable.data<ListDefinition.Item, Event>(it)
        }
    )

    /**
     * Mixes menu rows with one TileListItemDefinition at position three. Item "2" sets hideDivider
     * to true, which is the row directly above the tile. The tile carries no event, so
     * onClickEvent is called only for ids "1", "2" and "4". The tile's texts are TextDefinition
     * values paired with a textId.
     */
    fun <Event : AbstractEvent> menuListWithTileProperties(
        onClickEvent: (String) -> Event
    ): ListDefinition<Event> = ListDefinition(
        title = "List with tile title",
        items = listOf(
            MenuListItemDefinition<Event>(
                id = "1",
                icon = Images.COPY_24,
                title = "option 1 title",
                body = "option 1 body",
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("1")
                )
            ),
            MenuListItemDefinition<Event>(
                id = "2",
                icon = Images.COPY_24,
                title = "option 2 title",
                body = "option 2 body",
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("2")
                ),
                hideDivider = true
            ),
            TileListItemDefinition<Event>(
                id = "3",
                title = TextDefinition("option 3 with tile title", textId = "option 3 with tile"),
                body = TextDefinition("option 3 with tile body", textId = "option 3 with tile body"),
                rightText = TextDefinition("€ 6,78", textId = "price"),
            ),
            MenuListItemDefinition<Event>(
                id = "4",
                icon = Images.COPY_24,
                title = "option 4 title",
                body = "option 4 body",
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("4")
                )
            )
        ).map {
            Loadable.data<ListDefinition.Item, Event>(it)
        }
    )

    /**
     * Unlike the lambda-based factories, this one takes a single Event value, which is passed to
     * every radio preview, so all rows share the same event. Items come from
     * RadioListItemDefinitionPreview and go through ListDefinition.create as raw properties
     * instead of being wrapped with Loadable.data here.
     */
    fun <Event : AbstractEvent> radioListProperties(clickEvent: Event): ListDefinition<Event> = ListDefinition.create(
        items = RadioListItemDefinitionPreview().previews(clickEvent).map {
            it.properties
        }
    )

    /**
     * The three events and the false flag are forwarded unchanged to
     * SelectionCardDefinitionPreview.items. Each card is then wrapped in a
     * SelectionCardListItemDefinition whose list id is copied from the card's own id, so list and
     * card ids stay equal.
     */
    fun <Event : AbstractEvent> selectionListProperties(
        onClickEvent: Event,
        onShowTariffEvent: Event,
        onRibbonClickedEvent: Event
    ): ListDefinition<Event> = ListDefinition(
        items = SelectionCardDefinitionPreview().items<Event>(
            onClickEvent,
            onShowTariffEvent,
            onRibbonClickedEvent,
            false
        ).map { d ->
            Loadable.data<ListDefinition.Item, Event>(
                SelectionCardListItemDefinition(
                    id = d.properties.id,
                    card = d.properties
                )
            )
        }
    )

    /**
     * Only the second row carries a LinkDefinition, so the lambda is called once, with "2". The
     * first row shows plain title and body text without an action.
     */
    fun <Event : AbstractEvent> linkListProperties(onLinkClickedEvent: (String) -> Event): ListDefinition<Event> = ListDefinition(
        title = "Details bestelling",
        items = listOf(
            LinkListItemDefinition.Default<Event>(
                id = "1",
                title = "Aansluitadres",
                body = "Voorbeeldstraat 1\n1234 AB Voorbeeldstad"
            ),
            LinkListItemDefinition.Default<Event>(
                id = "2",
                title = "Persoonsgegevens",
                body = "Klantnummer 19900000\nMevr. J. Jansen\njansen@mail.example\n06 0000 0000",
                linkDefinition = LinkDefinition(text = "Wijzigen", icon = Images.IC_PENCIL, onClick = onLinkClickedEvent("2"))
            )
        ).map {
            Loadable.data<ListDefinition.Item, Event>(it)
        }
    )

    /**
     * Each preview's properties are already list items, so they are wrapped directly without
     * building a new definition.
     */
    fun <Event : AbstractEvent> costBreakdownListProperties(): ListDefinition<Event> = ListDefinition(
        items = CostBreakdownListItemDefinitionPreview().items<Event>().map {
            Loadable.data<ListDefinition.Item, Event>(it.properties)
        }
    )

    /**
     * This is the variant used by the COST token. It narrows each preview's properties to
     * CostListItemDefinition and hands them to ListDefinition.create, whereas costListProperties
     * below wraps the same previews with Loadable.data.
     */
    private fun <Event : AbstractEvent> costProperties(): ListDefinition<Event> = ListDefinition.create(
        items = CostListItemDefinitionPreview().previews.map {
            it.properties as CostListItemDefinition
        }
    )

    /**
     * Uses the same source as costProperties, but wraps each item here with Loadable.data and
     * calls the primary constructor.
     */
    fun <Event : AbstractEvent> costListProperties(): ListDefinition<Event> = ListDefinition(
        items = CostListItemDefinitionPreview().previews.map {
            Loadable.data<ListDefinition.Item, Event>(it.properties)
        }
    )

    /**
     * Wraps every ContractPeriodListItemDefinitionPreview entry as loaded data. No token in
     * properties() selects this list.
     */
    fun <Event : AbstractEvent> contractListProperties(): ListDefinition<Event> = ListDefinition(
        items = ContractPeriodListItemDefinitionPreview().previews.map {
            Loadable.data<ListDefinition.Item, Event>(it.properties)
        }
    )

    /**
     * Builds the same kind of wrapper as selectionListProperties: each content card becomes the
     * card of a ContentCardListItemDefinition that reuses the card's id.
     */
    fun <Event : AbstractEvent> contentListProperties(): ListDefinition<Event> = ListDefinition(
        items = ContentCardDefinitionPreview().items<Event>().map { contentCard ->
            val contentCardDefinition = contentCard.properties
            Loadable.data<ListDefinition.Item, Event>(
                ContentCardListItemDefinition(
                    id = contentCardDefinition.id,
                    card = contentCardDefinition,
                )
            )
        }
    )

    /**
     * Contact previews already yield list items, so their properties are wrapped as they are.
     */
    fun <Event : AbstractEvent> contactListProperties(): ListDefinition<Event> = ListDefinition(
        items = ContactListItemDefinitionPreview().items<Event>().map { contactCard ->
            Loadable.data<ListDefinition.Item, Event>(
                contactCard.properties
            )
        }
    )

    /**
     * Schedule previews are passed through the same way as the contact ones, with each entry's
     * properties wrapped as loaded data.
     */
    fun <Event : AbstractEvent> scheduleListProperties(): ListDefinition<Event> = ListDefinition(
        items = ScheduleListItemDefinitionPreview().items<Event>().map { scheduleCard ->
            Loadable.data<ListDefinition.Item, Event>(
                scheduleCard.properties
            )
        }
    )

    /**
     * Reads the previews property of IconLeftWithTextDefinitionPreview, rather than an items call,
     * and wraps each entry's properties.
     */
    fun <Event : AbstractEvent> iconTextListProperties(): ListDefinition<Event> = ListDefinition(
        items = IconLeftWithTextDefinitionPreview().previews.map {
            Loadable.data<ListDefinition.Item, Event>(it.properties)
        }
    )

    /**
     * The STEPS token shows these default items. Unlike the other sibling-provider factories, it
     * wraps each element directly instead of its properties.
     */
    fun <Event : AbstractEvent> stepsDefaultProperties(): ListDefinition<Event> = ListDefinition(
        items = StepsListItemDefinitionPreview().items<Event>().map {
            Loadable.data<ListDefinition.Item, Event>(it)
        }
    )

    /**
     * Uses the same provider as stepsDefaultProperties but calls loadingItems. Those items are
     * still wrapped as loaded data, so the loading look comes from the items, not from Loadable.
     */
    fun <Event : AbstractEvent> stepsLoadingProperties(): ListDefinition<Event> = ListDefinition(
        items = StepsListItemDefinitionPreview().loadingItems<Event>().map {
            Loadable.data<ListDefinition.Item, Event>(it)
        }
    )

    /**
     * Four button rows that share the NETWORK style token and the same two trailing icons. They
     * set no leading icon or body, so only the title and end icons differ from the menu sample.
     * The lambda receives ids "1" to "4" in order.
     */
    fun <Event : AbstractEvent> networkListProperties(onClickEvent: (String) -> Event): ListDefinition<Event> = ListDefinition(
        items = listOf(
            MenuListItemDefinition<Event>(
                id = "1",
                title = "Network 1",
                styleToken = MenuListItemToken.NETWORK,
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("1")
                ),

                iconsEnd = listOf(Images.COPY_24, Images.CHAT_24),
            ),
            MenuListItemDefinition<Event>(
                id = "2",
                title = "Network 2",
                styleToken = MenuListItemToken.NETWORK,
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("2")
                ),

                iconsEnd = listOf(Images.COPY_24, Images.CHAT_24),
            ),
            MenuListItemDefinition<Event>(
                id = "3",
                title = "Network 3",
                styleToken = MenuListItemToken.NETWORK,
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("3")
                ),

                iconsEnd = listOf(Images.COPY_24, Images.CHAT_24),
            ),
            MenuListItemDefinition<Event>(
                id = "4",
                title = "Network 4",
                styleToken = MenuListItemToken.NETWORK,
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("4")
                ),

                iconsEnd = listOf(Images.COPY_24, Images.CHAT_24),
            ),
        ).map {
            Loadable.data<ListDefinition.Item, Event>(it)
        }
    )
}
