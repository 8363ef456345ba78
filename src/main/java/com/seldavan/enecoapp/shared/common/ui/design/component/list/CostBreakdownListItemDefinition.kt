/*
 * Describes one row of a cost breakdown list as plain data. The row holds a title, a monthly
 * price, an optional yearly price, a link and an icon button, all typed by the same event type. A
 * separate Style groups the text styles, link and icon styles, and spacing used to draw it.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * yearlyPrice may be null, so a row can carry only a monthly price. componentId defaults to a
 * value built from the private prefix and id unless a caller passes one.
 */
data class CostBreakdownListItemDefinition<Event: AbstractEvent>(
    override val id: String,
    val title: String,
    val monthlyPrice: Price,
    val link: LinkDefinition<Event>,
    val iconButton: IconButtonDefinition<Event>,
    val yearlyPrice: Price?,
    override val componentId: String = ComponentDefinition.createComponentId(COST_BREAKDOWN_LIST_ITEM_ID, id)
) : ListDefinition.Item() {
    /**
     * Both fields are ready-made display strings, so currency formatting happens before a Price is
     * built.
     */
    data class Price(
        val price: String,
        val priceSubtitle: String,
    )
    /**
     * Monthly and yearly subtitles get their own text styles.
     */
    data class Style(
        val titleTextStyle: Text.Style,
        val priceTextStyle: Text.Style,
        val priceMonthlySubTextStyle: Text.Style,
        val priceYearlySubTextStyle: Text.Style,
        val linkStyle: LinkDefinition.Style,
        val iconStyle: IconButtonDefinition.Style,
        val spacing: Int,
    )

    companion object {
        /**
         * Used only as the prefix for the default componentId.
         */
        private const val COST_BREAKDOWN_LIST_ITEM_ID = "COST_BREAKDOWN_LIST_ITEM_ID"
    }
}
