package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Price summary table made of one or more [sections] of line items and a [total] row.
 */
data class PriceInfoTableDefinition<Event : AbstractEvent>(
    /** One or more priced blocks. */
    val sections: List<Section<Event>>,
    val total: Total,
) : ComponentDefinition<PriceInfoTableDefinition.Style>() {

    /**
     * Generic over Event only so infoIconButton can carry the same event type as the enclosing
     * table; sections without a button still need the type argument.
     */
    data class Section<Event : AbstractEvent>(
        val items: List<Item>,
        /** Optional section header. */
        val sectionTitle: String? = null,
        /** Optional info icon button belonging to the section. */
        val infoIconButton: IconButtonDefinition<Event>? = null,
    ) {
        /**
         * leftText and rightText default to null, so an item may show just its title.
         */
        data class Item(
            val title: String,
            /** Whether a dot marker is shown before the title. */
            val showDot: Boolean = false,
            val leftText: String? = null,
            val rightText: String? = null,
        )
    }

    /**
     * Totals and items take separate text and divider styles, letting the total row look different
     * from item rows.
     */
    data class Style(
        val totalTitleTextStyle: Text.Style,
        val totalLeftTextStyle: Text.Style,
        val totalRightTextStyle: Text.Style,
        val sectionTitleTextStyle: Text.Style,
        /** Style of a section's info icon button. */
        val sectionInfoIconButtonStyle: IconButtonDefinition.Style,
        val itemTitleTextStyle: Text.Style,
        val leftTextStyle: Text.Style,
        val rightTextStyle: Text.Style,
        val dotTitleSpacing: SpacingToken,
        val horizontalSpacing: SpacingToken,
        val verticalSpacing: SpacingToken,
        val sectionSpacing: SpacingToken,
        val itemDividerStyle: DividerDefinition.Style,
        val totalDividerStyle: DividerDefinition.Style,
    ) : ComponentStyle

    /**
     * Last row of the table; leftText and rightText are independent and either may be null.
     * rightTextStripeThrough only affects rightText, so with a null rightText the flag has nothing
     * to mark.
     */
    data class Total(
        val title: String,
        val rightText: String? = null,
        val leftText: String? = null,
        val rightTextStripeThrough: Boolean = false,
    )
}
