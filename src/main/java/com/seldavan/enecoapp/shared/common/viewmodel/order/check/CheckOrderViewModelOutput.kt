/*
 * Immutable value holders for a check-order view: header texts, per-item lines, preformatted
 * totals, an optional promotion and an optional inline message.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.check

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessage
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Prices arrive as ready-made strings, so all formatting happens before construction;
 * totalPriceOneOff, promotion, image and message may be null.
 */
data class CheckOrderViewModelOutput(
    val image: Image?,
    val title: String,
    val text: AttributedText,
    val expandedText: AttributedText,
    val isExpandedTextVisible: Boolean,
    val items: List<Item>,
    val totalPricePerMonth: String,
    val totalPricePerYear: PricePerYear,
    val totalPriceOneOff: String?,
    val footer: String,
    val promotion: Promotion?,
    val message: InlineMessage.Properties<VoidEvent>?
) {
    /**
     * Every price field is nullable, so one item can hold any mix of monthly, discounted, yearly
     * and one-off prices.
     */
    data class Item(
        val title: String,
        val text: String,
        val image: Image?,
        val promotion: String?,
        val pricePerMonth: String?,
        val priceInclDiscount: String?,
        val pricePerYear: PricePerYear?,
        val priceOneOff: String?
    )
    /**
     * Used both for the order total and for each Item; strikethroughPrice is optional.
     */
    data class PricePerYear(
        val label: String,
        val price: String,
        val strikethroughPrice: String?
    )
    data class Promotion(
        val title: String,
        val text: String,
    )
}
