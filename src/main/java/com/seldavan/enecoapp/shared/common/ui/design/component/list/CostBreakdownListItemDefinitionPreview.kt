/*
 * Supplies sample cost breakdown rows for previews. The items function builds two named Preview
 * entries, each through the item helper, and wires the given event into each link's click. The
 * previews property calls items with VoidEvent, so preview links carry that event. Because item
 * passes no componentId, every sample uses the id-based default.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * The out projection lets this provider return rows whose event type is VoidEvent or a subtype of
 * it.
 */
internal class CostBreakdownListItemDefinitionPreview : PreviewProvider<CostBreakdownListItemDefinition<out VoidEvent>>() {
    /**
     * Arguments are passed by position, so they must follow the constructor order. Swapping id and
     * title would still compile, because both are String. yearlyPrice is non-null here, so every
     * sample shows a yearly price.
     */
    private fun <Event : AbstractEvent> item(
        id: String,
        title: String,
        monthlyPrice: CostBreakdownListItemDefinition.Price,
        link: LinkDefinition<Event>,
        iconButton: IconButtonDefinition<Event>,
        yearlyPrice: CostBreakdownListItemDefinition.Price,
    ) =
        CostBreakdownListItemDefinition(
            id,
            title,
            monthlyPrice,
            link,
            iconButton,
            yearlyPrice,
        )

    /**
     * As a getter, this builds a fresh list on each read.
     */
    override val previews get() = items(VoidEvent)

    /**
     * With the default null, links get no click event. Event is inferred from the argument, as
     * VoidEvent is from the previews call. Icon buttons are built with only an icon, so they
     * receive no event here.
     */
    fun <Event : AbstractEvent> items(onLinkClicked: Event? = null) = listOf(
        Preview(
            name = "Default Breakdown",
            properties = item(
                id = "1",
                title = "Totaal",
                monthlyPrice = CostBreakdownListItemDefinition.Price(
                    price = "€ 202,32",
                    priceSubtitle = "per maand"
                ),
                link = LinkDefinition(
                    id = "1",
                    text = "Bekijk prijsopbouw",
                    onClick = onLinkClicked
                ),
                iconButton = IconButtonDefinition(icon = Images.INFO_RIBBON),
                yearlyPrice = CostBreakdownListItemDefinition.Price(
                    price = "€ 2312,84",
                    priceSubtitle = "per jaar"
                )
            )
        ),
        Preview(
            name = "Discounted Breakdown",
            properties = item(
                id = "2",
                title = "Totaal",
                monthlyPrice = CostBreakdownListItemDefinition.Price(
                    price = "€ 202,32",
                    priceSubtitle = "per maand"
                ),
                link = LinkDefinition(
                    id = "1",
                    text = "Bekijk prijsopbouw",
                    onClick = onLinkClicked
                ),
                iconButton = IconButtonDefinition(icon = Images.INFO_RIBBON),
                yearlyPrice = CostBreakdownListItemDefinition.Price(
                    price = "€ 2312,84",
                    priceSubtitle = "per jaar"
                )
            )
        )
    )
}
