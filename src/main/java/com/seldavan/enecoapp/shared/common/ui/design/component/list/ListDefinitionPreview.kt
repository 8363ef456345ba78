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
 * Supplies one preview per ListToken entry, each fixed to VoidEvent so the sample lists can be
 * built without any real event handling.
 */
class ListDefinitionPreview : PreviewProvider<ListDefinition<VoidEvent>>() {

    override val previews: List<Preview<ListDefinition<VoidEvent>>>
        get() = previews()

    fun previews(): List<Preview<ListDefinition<VoidEvent>>> =
        ListToken.entries.map { token ->
            Preview(
                name = token.name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() },
                properties = properties(token)
            )
        }

    /**
     * Maps each token to its sample list. Any token not named here falls back to the menu sample,
     * so a new ListToken entry still gets a preview, just not a specific one.
     */
    fun properties(token: ListToken): ListDefinition<VoidEvent> = when (token) {
        ListToken.CHECKBOX -> checkBoxProperties { VoidEvent }
        ListToken.MENU -> menuListProperties({ VoidEvent }, { VoidEvent })
        ListToken.NETWORK_LIST -> networkListProperties { VoidEvent }
        ListToken.PRODUCT -> productListProperties()
        ListToken.STEPS -> stepsDefaultProperties()
        ListToken.LINK -> linkListProperties { VoidEvent }
        // The ACCOUNT token is shown with the radio list sample.
        ListToken.ACCOUNT -> radioListProperties(VoidEvent)
        ListToken.COST -> costProperties()
        ListToken.COST_BREAKDOWN -> costBreakdownListProperties()
        ListToken.MENU_WITH_TILE -> menuListWithTileProperties { VoidEvent }
        else -> menuListProperties({ VoidEvent }, { VoidEvent })
    }

    /**
     * Sample product rows. The fourth entry is a Loading item, and it is still wrapped in
     * Loadable.data: the skeleton look comes from the item type, not from the Loadable state.
     */
    fun <Event : AbstractEvent> productListProperties(): ListDefinition<Event> = ListDefinition(
        items = listOf(
            ProductListItemDefinition.Default("1", Images.PRODUCT_GAS, "Gas", "Voorbeeld Gas\n3 jaar", "Einddatum: 21-01-2020"),
            ProductListItemDefinition.Default("2", Images.PRODUCT_HOLLANDSEWIND, "Stroom", "HollandseWind & Zon Verlenging 1 jaar", "Einddatum: 21-01-2020"),
            ProductListItemDefinition.Default("3", Images.PRODUCT_WARMTE, "Warmte", "Voorbeeld Warmte\n3 jaar", "Einddatum: 21-01-2020"),
            ProductListItemDefinition.Loading("4")
        ).map {
            Loadable.data(it)
        }
    )

    /**
     * Covers the four combinations of selected and enabled. Each row gets its own click event,
     * built from its id.
     */
    fun <Event : AbstractEvent> checkBoxProperties(onCheckChangedEvent: (String) -> Event): ListDefinition<Event> = ListDefinition(
        items = listOf(
            CheckboxListItemDefinition(
                id = "1",
                selected = false,
                enabled = true,
                label = "Default",
                clickEvent = onCheckChangedEvent("1")
            ),
            CheckboxListItemDefinition(
                id = "2",
                selected = true,
                enabled = true,
                label = "Selected",
                clickEvent = onCheckChangedEvent("2")
            ),
            CheckboxListItemDefinition(
                id = "3",
                selected = false,
                enabled = false,
                label = "Disabled",
                clickEvent = onCheckChangedEvent("3")
            ),
            CheckboxListItemDefinition(
                id = "4",
                selected = true,
                enabled = false,
                label = "Disabled + Selected",
                clickEvent = onCheckChangedEvent("4")
            ),
        ).map {
            Loadable.data(it)
        }
    )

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
            Loadable.data(it)
        }
    )

    /**
     * Covers the default, disabled, the three status variants, and a switch row. Rows 1 to 5 send
     * the click event and row 6 sends the switch event, each given its own row id.
     */
    fun <Event : AbstractEvent> menuListProperties(
        onClickEvent: (String) -> Event,
        onSwitchEvent: (String) -> Event
    ): ListDefinition<Event> = ListDefinition(
        title = "List Title",
        items = listOf(
            MenuListItemDefinition(
                id = "1",
                accentImage = Images.COPY_24,
                title = "Default",
                subtitle = "Short description",
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("1")
                )
            ),
            MenuListItemDefinition(
                id = "2",
                enabled = false,
                accentImage = Images.COPY_24,
                title = "Disabled",
                subtitle = "Short description",
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("2")
                )
            ),
            MenuListItemDefinition(
                id = "3",
                accentImage = Images.COPY_24,
                title = "Status positive",
                subtitle = "Short description",
                status = MenuListItemDefinition.Status.Positive(
                    label = "Positive"
                ),
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("3")
                )
            ),
            MenuListItemDefinition(
                id = "4",
                accentImage = Images.COPY_24,
                title = "Status negative",
                subtitle = "Short description",
                status = MenuListItemDefinition.Status.Negative(
                    label = "Negative"
                ),
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("4")
                )
            ),
            MenuListItemDefinition(
                id = "5",
                accentImage = Images.COPY_24,
                title = "Status warning",
                subtitle = "Short description",
                status = MenuListItemDefinition.Status.Warning(
                    label = "Warning"
                ),
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("5")
                )
            ),
            MenuListItemDefinition(
                id = "6",
                accentImage = Images.COPY_24,
                title = "Default with switch",
                subtitle = "Short description",
                status = null,
                button = MenuListItemDefinition.Type.Switch(
                    isOn = false,
                    onSwitchChanged = onSwitchEvent("6")
                )
            )
        ).map {
            Loadable.data(it)
        }
    )

    /**
     * Row 2 is marked last so that the tile row after it starts a new group. The tile row has no
     * click event, so onClickEvent is called only for ids 1, 2 and 4.
     */
    fun <Event : AbstractEvent> menuListWithTileProperties(
        onClickEvent: (String) -> Event
    ): ListDefinition<Event> = ListDefinition(
        title = "List with tile title",
        items = listOf(
            MenuListItemDefinition(
                id = "1",
                accentImage = Images.COPY_24,
                title = "option 1 title",
                subtitle = "option 1 body",
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("1")
                )
            ),
            MenuListItemDefinition(
                id = "2",
                accentImage = Images.COPY_24,
                title = "option 2 title",
                subtitle = "option 2 body",
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("2")
                ),
                last = true
            ),
            TileListItemDefinition(
                id = "3",
                title = TextDefinition("option 3 with tile title", textId = "option 3 with tile"),
                body = TextDefinition("option 3 with tile body", textId = "option 3 with tile body"),
                price = TextDefinition("€ 6,78", textId = "price"),
            ),
            MenuListItemDefinition(
                id = "4",
                accentImage = Images.COPY_24,
                title = "option 4 title",
                subtitle ="option 4 body",
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("4")
                )
            )
        ).map {
            Loadable.data(it)
        }
    )

    /**
     * Built through ListDefinition.create rather than the constructor, so the radio items are
     * passed as they are instead of being wrapped in Loadable.data here. The same click event is
     * handed to every radio preview.
     */
    fun <Event : AbstractEvent> radioListProperties(clickEvent: Event): ListDefinition<Event> = ListDefinition.create(
        items = RadioListItemDefinitionPreview().previews(clickEvent).map {
            it.properties
        }
    )

    /**
     * Wraps each selection card preview as a list item, reusing the card's own id. The trailing
     * false is passed to SelectionCardDefinitionPreview.items as is.
     */
    fun <Event : AbstractEvent> selectionListProperties(
        onClickEvent: Event,
        onShowTariffEvent: Event,
        onRibbonClickedEvent: Event
    ): ListDefinition<Event> = ListDefinition(
        items = SelectionCardDefinitionPreview().items(
            onClickEvent,
            onShowTariffEvent,
            onRibbonClickedEvent,
            false
        ).map { d ->
            Loadable.data(
                SelectionCardListItemDefinition(
                    id = d.properties.id,
                    definition = d.properties
                )
            )
        }
    )

    /**
     * Only the second row has a link, and its event is built with that row's id "2". The first row
     * shows text only.
     */
    fun <Event : AbstractEvent> linkListProperties(onLinkClickedEvent: (String) -> Event): ListDefinition<Event> = ListDefinition(
        title = "Details bestelling",
        items = listOf(
            LinkListItemDefinition.Default(
                id = "1",
                title = "Aansluitadres",
                body = "Voorbeeldstraat 1\n1234 AB Voorbeeldstad"
            ),
            LinkListItemDefinition.Default(
                id = "2",
                title = "Persoonsgegevens",
                body = "Klantnummer 19900000\nMevr. J. Jansen\njansen@mail.example\n06 0000 0000",
                linkDefinition = LinkDefinition(text = "Wijzigen", icon = Images.IC_PENCIL, clickEvent = onLinkClickedEvent("2"))
            )
        ).map {
            Loadable.data(it)
        }
    )

    /**
     * Each cost breakdown preview item is wrapped as loaded data.
     */
    fun <Event : AbstractEvent> costBreakdownListProperties(): ListDefinition<Event> = ListDefinition(
        items = CostBreakdownListItemDefinitionPreview().items().map {
            Loadable.data(it.properties)
        }
    )

    /**
     * Uses ListDefinition.create with the items cast to CostListItemDefinition. costListProperties
     * below builds a list from the same previews but wraps each item in Loadable.data instead.
     */
    private fun <Event : AbstractEvent> costProperties(): ListDefinition<Event> = ListDefinition.create(
        items = CostListItemDefinitionPreview().previews.map {
            // The cast throws ClassCastException if any CostListItemDefinitionPreview entry holds
            // a different type.
            it.properties as CostListItemDefinition
        }
    )

    fun <Event : AbstractEvent> costListProperties(): ListDefinition<Event> = ListDefinition(
        items = CostListItemDefinitionPreview().previews.map {
            Loadable.data(it.properties)
        }
    )

    fun <Event : AbstractEvent> contractListProperties(): ListDefinition<Event> = ListDefinition(
        items = ContractPeriodListItemDefinitionPreview().previews.map {
            Loadable.data(it.properties)
        }
    )

    fun <Event : AbstractEvent> contentListProperties(): ListDefinition<Event> = ListDefinition(
        items = ContentCardDefinitionPreview().items().map { contentCard ->
            val contentCardDefinition = contentCard.properties as ContentCardDefinition
            Loadable.data(
                ContentCardListItemDefinition(
                    id = contentCardDefinition.id,
                    contentCardDefinition = contentCardDefinition ,
                )
            )
        }
    )

    fun <Event : AbstractEvent> contactListProperties(): ListDefinition<Event> = ListDefinition(
        items = ContactListItemDefinitionPreview().items().map { contactCard ->
            Loadable.data(
                contactCard.properties
            )
        }
    )

    fun <Event : AbstractEvent> scheduleListProperties(): ListDefinition<Event> = ListDefinition(
        items = ScheduleListItemDefinitionPreview().items().map { scheduleCard ->
            Loadable.data(
                scheduleCard.properties
            )
        }
    )

    fun <Event : AbstractEvent> iconTextListProperties(): ListDefinition<Event> = ListDefinition(
        items = IconLeftWithTextDefinitionPreview().previews.map {
            Loadable.data(it.properties)
        }
    )

    /**
     * Default steps sample. Its items are wrapped in Loadable.data without any conversion.
     */
    fun <Event : AbstractEvent> stepsDefaultProperties(): ListDefinition<Event> = ListDefinition(
        items = StepsListItemDefinitionPreview().items().map {
            Loadable.data(it)
        }
    )

    /**
     * Uses loadingItems but still wraps them as loaded data, so any loading look has to come from
     * the items themselves.
     */
    fun <Event : AbstractEvent> stepsLoadingProperties(): ListDefinition<Event> = ListDefinition(
        items = StepsListItemDefinitionPreview().loadingItems().map {
            Loadable.data(it)
        }
    )

    /**
     * Four rows that differ only in id and title. All use the NETWORK token and the same two
     * action images, and each click event carries its own row id.
     */
    fun <Event : AbstractEvent> networkListProperties(onClickEvent: (String) -> Event): ListDefinition<Event> = ListDefinition(
        items = listOf(
            MenuListItemDefinition(
                id = "1",
                title = "Network 1",
                tokens = MenuListItemToken.NETWORK,
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("1")
                ),

                action = listOf(Images.COPY_24, Images.CHAT_24),
            ),
            MenuListItemDefinition(
                id = "2",
                title = "Network 2",
                tokens = MenuListItemToken.NETWORK,
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("2")
                ),

                action = listOf(Images.COPY_24, Images.CHAT_24),
            ),
            MenuListItemDefinition(
                id = "3",
                title = "Network 3",
                tokens = MenuListItemToken.NETWORK,
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("3")
                ),

                action = listOf(Images.COPY_24, Images.CHAT_24),
            ),
            MenuListItemDefinition(
                id = "4",
                title = "Network 4",
                tokens = MenuListItemToken.NETWORK,
                button = MenuListItemDefinition.Type.Button(
                    onClickEvent = onClickEvent("4")
                ),

                action = listOf(Images.COPY_24, Images.CHAT_24),
            ),
        ).map {
            Loadable.data(it)
        }
    )
}
