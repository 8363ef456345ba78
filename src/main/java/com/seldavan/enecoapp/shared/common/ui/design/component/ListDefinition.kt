/*
 * Defines the data model for a design-system list: a title, an ordered list of loadable items and
 * a ListToken that selects the list variant. Callers build Properties either directly with
 * already-loadable items or through the companion factories, which wrap plain items with
 * Loadable's data factory. Menu lists get the MENU token fixed by their factory. The nested
 * Previews object turns every ListToken entry into sample Properties typed with VoidEvent. It
 * chooses the sample for each token through an exhaustive when.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable.Companion.data
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

object ListDefinition {

    /**
     * Items are stored as Loadable values, so a single list can mix entries in different load
     * states. The Event type parameter flows through to each item's events.
     */
    data class Properties<Event : AbstractEvent>(
        val title: String? = null,
        val items: List<Loadable<Item, Event>>,
        val token: ListToken
    ) {

        companion object {

            /**
             * Builds a list from items that are already available by wrapping each one with data.
             * The order of items is kept.
             */
            fun <Event : AbstractEvent> create(
                title: String? = null,
                items: List<Item>,
                token: ListToken
            ): Properties<Event> {
                return Properties(title, items.map { data(it) }, token)
            }

            /**
             * Takes items that are already Loadable, so a caller can show menu entries that are
             * still loading. Because the result is accepted as a list of Item,
             * MenuListItem.Properties must be a subtype of Item.
             */
            fun <Event : AbstractEvent> createLoadableMenu(
                title: String? = null,
                items: List<Loadable<MenuListItem.Properties<Event>, out Event>>
            ): Properties<Event> {
                return Properties(title, items, ListToken.MENU)
            }

            /**
             * Same as createLoadableMenu, but for menu items that are all available, so each one
             * is wrapped with data first.
             */
            fun <Event : AbstractEvent> createMenu(
                title: String? = null,
                items: List<MenuListItem.Properties<Event>>
            ): Properties<Event> {
                return Properties(title, items.map { data(it) }, ListToken.MENU)
            }
        }
    }

    /**
     * Being sealed, Item's subtypes must be declared in the same package and module. A when over
     * an Item can therefore be exhaustive without an else branch.
     */
    sealed class Item {

        /**
         * The preview lists give ids "1", "2" and so on, one per entry, so ids are unique within
         * each sample list.
         */
        abstract val id: String
    }

    /**
     * The divider is optional and defaults to null. titleStyle and titlePadding apply to
     * Properties.title, while gap and horizontalListPadding are spacing tokens.
     */
    data class Style(
        val titleStyle: Text.Style,
        val titlePadding: Padding,
        val gap: SpacingToken,
        val divider: Divider.Style? = null,
        val horizontalListPadding: SpacingToken,
    )

    object Previews {

        /**
         * Produces one preview per ListToken entry, in the enum's declaration order.
         */
        fun previews(): List<Preview<Properties<VoidEvent>>> {
            // The title is built from the enum name. For example CHECKBOX is lowercased to
            // "checkbox", and then its first character is titlecased to give "Checkbox".
            return ListToken.values().map { token ->
                Preview(
                    title = token.name.lowercase().replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase() else it.toString()
                    },
                    properties = properties(token)
                )
            }
        }

        /**
         * The when over the enum has no else branch. Adding a ListToken entry therefore stops
         * compilation until a sample is chosen here. Every event factory in these samples returns
         * VoidEvent whatever id it is given.
         */
        fun properties(token: ListToken): ListDefinition.Properties<VoidEvent> {
            return when (token) {
                ListToken.CHECKBOX -> checkBoxProperties(onCheckChangedEvent = { VoidEvent })
                ListToken.MENU -> menuListProperties(
                    onClickEvent = { VoidEvent },
                    onSwitchEvent = { VoidEvent }
                )
                // The product and steps samples take no event factory because none of their items
                // carry events.
                ListToken.PRODUCT -> productListProperties()
                ListToken.STEPS -> stepsDefaultProperties()
                ListToken.LINK -> linkListProperties(onLinkClickedEvent = { VoidEvent })
            }
        }

        /**
         * [Properties] for our [ListDefinition.Previews] Preview. Default state
         * for the steps component.
         */
        fun <Event : AbstractEvent> stepsDefaultProperties(): Properties<Event> =
            Properties(
                items = StepsListItemDefinition.Previews.items().map { data(it) },
                token = ListToken.STEPS
            )

        /**
         *  [Properties] for our [ListDefinition.Previews] Preview. Loading state
         *  for the steps component.
         */
        fun <Event : AbstractEvent> stepsLoadingProperties(): Properties<Event> =
            Properties(
                items = StepsListItemDefinition.Previews.loadingItems().map { data(it) },
                token = ListToken.STEPS
            )

        /**
         * The four entries cover each combination of checked and enabled. onCheckChangedEvent is
         * called once per entry while the list is built, and each entry stores the resulting event
         * value rather than the function.
         */
        fun <Event : AbstractEvent> checkBoxProperties(onCheckChangedEvent: (id: String) -> Event): Properties<Event> {
            return Properties(
                items = listOf(
                    CheckboxListItem.Properties(
                        id = "1",
                        label = "Default",
                        checked = false,
                        enabled = true,
                        onCheckChangedEvent = onCheckChangedEvent("1")
                    ),
                    CheckboxListItem.Properties(
                        id = "2",
                        label = "Selected",
                        checked = true,
                        enabled = true,
                        onCheckChangedEvent = onCheckChangedEvent("2")
                    ),
                    CheckboxListItem.Properties(
                        id = "3",
                        label = "Disabled",
                        checked = false,
                        enabled = false,
                        onCheckChangedEvent = onCheckChangedEvent("3")
                    ),
                    CheckboxListItem.Properties(
                        id = "4",
                        label = "Disabled + Selected",
                        checked = true,
                        enabled = false,
                        onCheckChangedEvent = onCheckChangedEvent("4")
                    )
                ).map { data(it) },
                token = ListToken.CHECKBOX
            )
        }

        /**
         * Entries 1 to 5 each call onClickEvent with their own id. Entry 2 is the only disabled
         * one, and entries 3 to 5 show the positive, negative and warning statuses. Entry 6
         * instead calls onSwitchEvent("6") and starts with its switch unselected.
         */
        fun <Event : AbstractEvent> menuListProperties(onClickEvent: (id: String) -> Event, onSwitchEvent: (id: String) -> Event): Properties<Event> {
            return Properties(
                title = "List Title",
                items = listOf(
                    MenuListItem.Properties(
                        id = "1",
                        leadingIcon = Images.COPY_24,
                        title = "Default",
                        description = "Short description",
                        type = MenuListItem.Properties.Type.Button(onClickEvent("1")),
                    ),
                    MenuListItem.Properties(
                        id = "2",
                        enabled = false,
                        leadingIcon = Images.COPY_24,
                        title = "Disabled",
                        description = "Short description",
                        type = MenuListItem.Properties.Type.Button(onClickEvent("2")),
                    ),
                    MenuListItem.Properties(
                        id = "3",
                        leadingIcon = Images.COPY_24,
                        title = "Status positive",
                        description = "Short description",
                        status = MenuListItem.Properties.Status.Positive("Positive"),
                        type = MenuListItem.Properties.Type.Button(onClickEvent("3")),
                    ),
                    MenuListItem.Properties(
                        id = "4",
                        leadingIcon = Images.COPY_24,
                        title = "Status negative",
                        description = "Short description",
                        status = MenuListItem.Properties.Status.Negative("Negative"),
                        type = MenuListItem.Properties.Type.Button(onClickEvent("4")),
                    ),
                    MenuListItem.Properties(
                        id = "5",
                        leadingIcon = Images.COPY_24,
                        title = "Status warning",
                        description = "Short description",
                        status = MenuListItem.Properties.Status.Warning("Warning"),
                        type = MenuListItem.Properties.Type.Button(onClickEvent("5")),
                    ),
                    MenuListItem.Properties(
                        id = "6",
                        leadingIcon = Images.COPY_24,
                        title = "Default with switch",
                        description = "Short description",
                        status = null,
                        type = MenuListItem.Properties.Type.Switch(selected = false, onSwitchChangedEvent = onSwitchEvent("6")),
                    )
                ).map { data(it) },
                token = ListToken.MENU
            )
        }

        /**
         * Entry "4" shows the loading look through the item's own Loading variant. It is still
         * wrapped with data like the other entries, so the loading state here lives in the item
         * and not in Loadable.
         */
        fun <Event : AbstractEvent> productListProperties(): Properties<Event> {
            return Properties(
                items = listOf(
                    ProductListItemDefinition.Properties.Default(
                        id = "1",
                        icon = Images.PRODUCT_GAS,
                        contentType = "Gas",
                        title = "Voltara Gas\n3 jaar",
                        subTitle = "Einddatum: 21-01-2020"
                    ),
                    ProductListItemDefinition.Properties.Default(
                        id = "2",
                        icon = Images.PRODUCT_HOLLANDSEWIND,
                        contentType = "Stroom",
                        title = "HollandseWind & Zon Verlenging 1 jaar",
                        subTitle = "Einddatum: 21-01-2020"
                    ),
                    ProductListItemDefinition.Properties.Default(
                        id = "3",
                        icon = Images.PRODUCT_WARMTE,
                        contentType = "Warmte",
                        title = "Voltara Warmte\n3 jaar",
                        subTitle = "Einddatum: 21-01-2020"
                    ),
                    ProductListItemDefinition.Properties.Loading(id = "4")
                ).map { data(it) },
                token = ListToken.PRODUCT
            )
        }

        /**
         * Only entry "2" carries a Link, so onLinkClickedEvent is called exactly once, with "2".
         * The titles use "\n" to span several lines.
         */
        fun <Event : AbstractEvent> linkListProperties(onLinkClickedEvent: (id: String) -> Event): Properties<Event> {
            return Properties(
                title = "Details bestelling",
                items = listOf(
                    LinkListItemDefinition.Properties.Default(
                        id = "1",
                        contentType = "Aansluitadres",
                        title = "Voorbeeldweg 1\n" +
                                "1234 AB Voorbeeldstad"
                    ),
                    LinkListItemDefinition.Properties.Default(
                        id = "2",
                        contentType = "Persoonsgegevens",
                        title = "Klantnummer 19900000\n" +
                                "Mevr. B.C. Jansen\n" +
                                "b.jansen@mail.example\n" +
                                "06 0000 0000",
                        link = Link.Properties(
                            text = "Wijzigen",
                            icon = Images.IC_PENCIL,
                            onLinkClickedEvent = onLinkClickedEvent("2")
                        )
                    )
                ).map { data(it) },
                token = ListToken.LINK
            )
        }
    }
}
