/*
 * Describes one cost row in a list: an optional icon and tag, a title, a subtitle, and a monthly
 * and a yearly price, each price with its own caption, all as ready-made strings. The nested Style
 * groups the text, tag and spacing settings used to draw such a row.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text

/**
 * Callers normally pass only id, and componentId is then built by
 * ComponentDefinition.createComponentId from COST_LIST_ITEM_ID and that id. As a data class,
 * equality also compares componentId and both prices.
 */
data class CostListItemDefinition(
    override val id: String,
    val icon: ImageDefinition?,
    val title: String,
    val subTitle: String,
    val tag: TagDefinition?,
    val monthlyPrice: Price,
    val yearlyPrice: Price,
    override val componentId: String = ComponentDefinition.createComponentId(
        COST_LIST_ITEM_ID,
        id
    )
): ListDefinition.Item() {

    /**
     * Both values are display text, such as "€ 113,67" and "per maand"; nothing here parses or
     * formats amounts.
     */
    data class Price(
        val price: String,
        val priceSubTitle: String
    )

    data class Style(
        val spacingBetweenColumns: Int,
        val titleTextStyle: Text.Style,
        val subTitleTextStyle: Text.Style,
        val priceTextStyle: Text.Style,
        val priceTextBoldStyle: Text.Style,
        val priceSubTextStyle: Text.Style,
        val tagStyle: TagDefinition.Style,
        val spacing: Int,
    )

    companion object {
        private const val COST_LIST_ITEM_ID = "COST_LIST_ITEM_ID"
    }
}
