/*
 * Builds sample selection-card definitions for design previews, filled with fixed text, a price
 * and a three-item checklist. items wraps three cards in labelled Preview entries, and item builds
 * each card by filling every field the same way apart from the values passed in. The caller's
 * events and loading flag are passed unchanged into every card, so a preview screen can observe
 * clicks and show the loading state. Nothing is stored between calls, and each call builds new
 * definitions.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.card

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButton
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.RibbonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable

/**
 * Has no fields, so one instance can build any number of preview lists for any event type.
 */
class SelectionCardDefinitionPreviews {

    /**
     * Returns the cards in the order Ribbon, Selected, Unselected. The Ribbon and Selected cards
     * both get id "1" and selected true and differ only by the ribbon, while Unselected uses id
     * "2". onRibbonClicked is used twice, for the ribbon's info icon button and for the ribbon
     * itself. onLinkClicked becomes each card's tariff link event. A null event leaves that click
     * with no event, and loading defaults to false.
     */
    fun <Event : AbstractEvent> items(
        onSelectedEvent: Event? = null,
        onLinkClicked: Event? = null,
        onRibbonClicked: Event? = null,
        loading: Boolean = false
    ) = listOf(
        Preview(
            "Ribbon",
            item<Event>(
                "1",
                true,
                RibbonDefinition<Event>(
                    ImageDefinition(
                        image = Images.RIBBON,
                        size = Dimension(SizeToken.X_6),
                        tint = ColorToken.TEXT_WHITE.sharedColor,
                        contentDescription = null
                    ),
                    "€180 cashback",
                    IconButton.Properties<Event>(
                        Images.INFO_RIBBON,
                        onClick = onRibbonClicked
                    ),
                    onClick = onRibbonClicked
                ),
                onSelectedEvent,
                onLinkClicked,
                loading
            )
        ),
        Preview(
            "Selected",
            item<Event>(
                "1",
                true,
                onSelectedEvent = onSelectedEvent,
                onShowTariffsClicked = onLinkClicked,
                loading = loading
            )
        ),
        Preview(
            "Unselected",
            item<Event>(
                "2",
                false,
                onSelectedEvent = onSelectedEvent,
                onShowTariffsClicked = onLinkClicked,
                loading = loading
            )
        )
    )

    /**
     * id, selected, ribbon and both events are copied straight into the card, and every other
     * field is fixed sample content. The loading flag only changes how the checklist items are
     * wrapped. With loading true, each of the three items is passed to Loadable.loading, and
     * otherwise to Loadable.data, so one flag switches all three entries together. A null ribbon
     * gives a card without a ribbon. The link button always has buttonId "1".
     */
    fun <Event : AbstractEvent> item(
        id: String,
        selected: Boolean,
        ribbon: RibbonDefinition<Event>? = null,
        onSelectedEvent: Event? = null,
        onShowTariffsClicked: Event? = null,
        loading: Boolean
    ) = SelectionCardDefinition<Event>(
        id = id,
        selected = selected,
        tag = TagDefinition(
            text = "Meest gekozen",
            backgroundColor = ColorToken.BACKGROUND_VAR14.sharedColor,
            foregroundColor = ColorToken.TEXT_PRIMARY_INVERTED.sharedColor
        ),
        title = "Dynamische stroom en stadswarmte",
        price = "€ 260,67",
        priceTag = "per maand",
        list = ListDefinition<IconListItemDefinition>(
            items = listOf(
                IconListItemDefinition(
                    id = "1",
                    title = "Betaal de actuele martkprijzen",
                    icon = ImageDefinition(
                        image = Images.CHECK_24,
                        tint = ColorToken.BORDER_SELECTED.sharedColor
                    )
                ),
                IconListItemDefinition(
                    id = "2",
                    title = "100% Groene stroom uit Nederland",
                    icon = ImageDefinition(
                        image = Images.CHECK_24,
                        tint = ColorToken.BORDER_SELECTED.sharedColor
                    )
                ),
                IconListItemDefinition(
                    id = "3",
                    title = "Maandelijks opzegbaar",
                    icon = ImageDefinition(
                        image = Images.CHECK_24,
                        tint = ColorToken.BORDER_SELECTED.sharedColor
                    )
                )
            ).map { if (loading) Loadable.loading(it) else Loadable.data(it) },
            display = ListToken.ICON

        ),
        linkButton = ButtonDefinition(
            buttonId = "1",
            text = "Bekijk tarieven",
            onClick = onShowTariffsClicked
        ),
        onSelectedEvent = onSelectedEvent,
        ribbon = ribbon
    )
}
