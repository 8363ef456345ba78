/*
 * Builds sample selection cards for the design-system preview catalogue. items returns three
 * labelled previews: a card with a ribbon, a selected card and an unselected one. Each card comes
 * from item, which fills in a fixed tag, a three-entry USP list, a tariffs link, a product name
 * and a price. The event parameters are passed straight through to the card, ribbon and link, so
 * callers can reuse the same samples with real events, while the previews property relies on the
 * defaults. The loading flag only changes how the USP entries are wrapped.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.card

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.RibbonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Typed on VoidEvent, the event type the previews property uses, while the generic items and item
 * let other callers supply their own event type.
 */
internal class SelectionCardDefinitionPreview : PreviewProvider<SelectionCardDefinition<VoidEvent>>() {
    /**
     * A getter, so a fresh list is built on every read. Calling items with no arguments leaves
     * every event null and loading false, with Event inferred as VoidEvent.
     */
    override val previews: List<Preview<SelectionCardDefinition<VoidEvent>>>
        get() = items()

    /**
     * The Ribbon and Selected previews both use id 1 and selected true and differ only in the
     * ribbon. onRibbonClicked is attached to both the ribbon itself and its info icon button, and
     * onLinkClicked becomes the event of the card's tariffs link.
     */
    fun <Event> items(
        onSelectedEvent: Event? = null,
        onLinkClicked: Event? = null,
        onRibbonClicked: Event? = null,
        loading: Boolean = false,
    ): List<Preview<SelectionCardDefinition<Event>>> where Event : AbstractEvent =
        listOf(
            Preview(
                "Ribbon",
                item(
                    id = "1",
                    selected = true,
                    ribbon = RibbonDefinition<Event>(
                        image =
                            ImageDefinition(
                                image = Images.RIBBON,
                                size = Dimension(SizeToken.X_6),
                                tint = ColorToken.TEXT_WHITE.sharedColor,
                            ),
                        title = "€180 cashback",
                        iconButtonProperties =
                            IconButtonDefinition(
                                id = Images.INFO_RIBBON.name,
                                icon = Images.INFO_RIBBON,
                                onClick = onRibbonClicked,
                            ),
                        onClick = onRibbonClicked,
                    ),
                    onSelectedEvent = onSelectedEvent,
                    onShowTariffsClicked = onLinkClicked,
                    loading = loading,
                ),
            ),
            Preview(
                "Selected",
                item(
                    id = "1",
                    selected = true,
                    onSelectedEvent = onSelectedEvent,
                    onShowTariffsClicked = onLinkClicked,
                    loading = loading,
                ),
            ),
            Preview(
                "Unselected",
                item(
                    id = "2",
                    selected = false,
                    onSelectedEvent = onSelectedEvent,
                    onShowTariffsClicked = onLinkClicked,
                    loading = loading,
                ),
            ),
        )

    /**
     * Only the id, the selected state, the ribbon, the two events and the loading flag vary
     * between calls, while all texts, colours and the price stay fixed. ribbon defaults to null,
     * which gives a card without one. onShowTariffsClicked is handed to the link, and
     * onSelectedEvent becomes the card's onSelected.
     */
    fun <Event : AbstractEvent> item(
        id: String,
        selected: Boolean,
        ribbon: RibbonDefinition<Event>? = null,
        onSelectedEvent: Event? = null,
        onShowTariffsClicked: Event? = null,
        loading: Boolean,
    ): SelectionCardDefinition<Event> =
        SelectionCardDefinition(
            id = id,
            selected = selected,
            tag =
                TagDefinition(
                    text = "Meest gekozen",
                    backgroundColor = ColorToken.BACKGROUND_VAR14.sharedColor,
                    foregroundColor = ColorToken.TEXT_PRIMARY_INVERTED.sharedColor,
                ),
            uspList =
                ListDefinition<Event>(
                    items =
                        listOf(
                            IconListItemDefinition(
                                id = "1",
                                title = "Betaal de actuele martkprijzen",
                                icon =
                                    ImageDefinition(
                                        image = Images.CHECK_24,
                                        tint = ColorToken.BORDER_SELECTED.sharedColor,
                                    ),
                            ),
                            IconListItemDefinition(
                                id = "2",
                                title = "100% Groene stroom uit Nederland",
                                icon =
                                    ImageDefinition(
                                        image = Images.CHECK_24,
                                        tint = ColorToken.BORDER_SELECTED.sharedColor,
                                    ),
                            ),
                            IconListItemDefinition(
                                id = "3",
                                title = "Maandelijks opzegbaar",
                                icon =
                                    ImageDefinition(
                                        image = Images.CHECK_24,
                                        tint = ColorToken.BORDER_SELECTED.sharedColor,
                                    ),
                            ),
                        ).map {
                            // Each of the three entries keeps its content either way. With loading
                            // true all three become loading Loadable values, and with false all
                            // three become plain data.
                            if (loading) {
                                Loadable.loading<ListDefinition.Item, Event>(it)
                            } else {
                                Loadable.data<ListDefinition.Item, Event>(it)
                            }
                        },
                ),
            link =
                LinkDefinition(
                    id = "1",
                    text = "Bekijk tarieven",
                    onClick = onShowTariffsClicked,
                ),
            productName = "Dynamische stroom en stadswarmte",
            price = "€ 260,67",
            priceSubLine = "per maand",
            onSelected = onSelectedEvent,
            ribbon = ribbon,
        )
}
