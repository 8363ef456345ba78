/*
 * Builds the price breakdown table from one tariff: a row for each price component, showing its
 * label and its formatted cost plus a unit denotation, then a total row last. The table also gets
 * a title and an info icon that fires a caller-supplied event and logs a tooltip analytics event.
 * createBreakdown is the only public entry point; it calls getComponentRows and then getTotalRow.
 * The tariff, labels and formatters are fixed at construction, so repeated calls with the same
 * arguments give the same rows.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.analytics.event.SelectTooltip
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.teldelix.Price
import com.seldavan.enecoapp.shared.core.model.teldelix.PriceComponentType
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent

class TeldeLixBreakdownProcessor(
    private val tariff: Price,
    private val labels: TeldeLixCmsContent,
    private val currencyFormatter: CurrencyFormatter,
    private val denotationFormatter: DenotationFormatter
) {

    /**
     * A null components list yields no component rows, so the table then holds only the total row.
     */
    private fun getComponentRows(type: UsageOverviewType): List<UsageTableDefinition.Row> {
        return tariff.components?.map { component ->
            val title = component.type?.let { title(it) }.orEmpty()
            val cost = component.cost?.let { currencyFormatter.precise(it) } ?: ""
            // Cost and denotation are joined by one space: a formatted cost "A" and denotation "B"
            // give "A B", and a null cost gives " B".
            val value = listOf(
                cost,
                denotationFormatter.getDenotation(type)
            ).joinToString(" ")
            // The row id is the enum name, or "componentRow" when the type is null, so two untyped
            // components share an id.
            return@map UsageTableDefinition.Row.Default(description = title, subValue = "", value = value, rowId = component.type?.name ?: "componentRow")
        }.orEmpty()
    }

    private fun getTotalRow(type: UsageOverviewType): UsageTableDefinition.Row {
        // A null total becomes an empty string, so the row shows only the denotation after a
        // leading space.
        return UsageTableDefinition.Row.Total(labels.infoTableTotal, "", value =
        listOf(
            tariff.total?.let { currencyFormatter.precise(it) } ?: "",
            denotationFormatter.getDenotation(type)
        ).joinToString(" ")
        )
    }

    /**
     * Only wholesale, commercial and energy tax have CMS labels; every other type maps to an empty
     * string.
     */
    private fun title(componentType: PriceComponentType): String {
        return when (componentType) {
            PriceComponentType.WHOLESALE -> labels.infoTableMarketprice
            PriceComponentType.COMMERCIAL -> labels.infoTableCommercialPrice
            PriceComponentType.ENERGY_TAX -> labels.infoTableTax
            else -> ""
        }
    }

    /**
     * The event is used only as the info icon's click action, and the type only picks the
     * denotation text; the analytics tooltip reuses the breakdown title as its label.
     */
    fun <Event : AbstractEvent> createBreakdown(event: Event, type: UsageOverviewType): UsageTableDefinition<Event> {
        val componentRows = getComponentRows(type)
        // The total row is appended after the component rows, so it is always the last row.
        val rows = componentRows + getTotalRow(type)
        return UsageTableDefinition(
            rows = rows,
            titleTextDefinition = TextDefinition(text = labels.breakdownPriceStructure, textId = "title"),
            infoIcon = IconButtonDefinition(Images.INFO_CIRCLE_24, onClick = event,
                analytics = ButtonDefinition.Analytics(onClick = SelectTooltip(labels.breakdownPriceStructure, componentAvailableVariants = 1, identifier = "button_info")
                )
            )
        )
    }

}
