/*
 * Builds preview samples of CostBreakdownListItemDefinition. One sample is a plain monthly total
 * and one adds a one-off cashback line. The public items function supplies the sample values and
 * the private item helper maps them onto the definition's field names.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

class CostBreakdownListItemDefinitionPreviews {

    /**
     * Both samples share the monthly price and a link button with buttonId "1" that fires
     * onLinkClicked. They differ only in the yearly text and in whether discountedPrice is set.
     * The first sample passes null there, so it shows no cashback text.
     */
    fun <Event : AbstractEvent> items(onLinkClicked: Event? = null): List<Preview<CostBreakdownListItemDefinition<Event>>> {
        return listOf<Preview<CostBreakdownListItemDefinition<Event>>>(
            Preview(
                "Default Breakdown",
                item(
                    "1", "Totaal", CostBreakdownListItemDefinition.Price("€ 202,32", "per maand"),
                    link = ButtonDefinition(buttonId = "1", text = "Bekijk prijsopbouw", onClick = onLinkClicked),
                    yearlyPrice = "Eerste jaar: € 2327,84",
                    discountedPrice = null
                )
            ),
            Preview(
                "Discounted Breakdown",
                item(
                    "2", "Totaal", CostBreakdownListItemDefinition.Price("€ 202,32", "per maand"),
                    link = ButtonDefinition(buttonId = "1", text = "Bekijk prijsopbouw", onClick = onLinkClicked),
                    yearlyPrice = "Eerste jaar: € 2312,84",
                    discountedPrice = "incl. eenmalige cashback: € 2112,84"
                )
            )
        )
    }

    /**
     * Renames the parameters on the way in: discountedPrice becomes yearCashbackText and
     * yearlyPrice becomes yearPriceText. A null discountedPrice therefore becomes a null cashback
     * text.
     */
    private fun <Event : AbstractEvent> item(
        id: String,
        title: String,
        monthlyPrice: CostBreakdownListItemDefinition.Price,
        link: ButtonDefinition<Event>?,
        yearlyPrice: String,
        discountedPrice: String?,
    ): CostBreakdownListItemDefinition<Event> =
        CostBreakdownListItemDefinition(
            id = id,
            title = title,
            monthlyPrice = monthlyPrice,
            link = link,
            yearCashbackText = discountedPrice,
            yearPriceText = yearlyPrice
        )
}
