/*
 * Describes the content and look of a price table with a total row and a list of sections, each
 * holding item rows. A section may also have a title and an info icon button whose event type is
 * the Event parameter. Properties carries only content, and Style carries the matching text
 * styles, spacings and two divider styles. Preview holds two sample Properties values that show
 * the different ways the optional fields combine.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

object PriceInfoTable {
    /**
     * Event is bounded by AbstractEvent, and the only place it is used is each section's info icon
     * button, so every section in one table shares one event type.
     */
    data class Properties<Event : AbstractEvent>(
        val total: Total,
        val sections: List<Section<Event>>
    ) {
        /**
         * sectionTitle and infoIconButton both default to null, so a section can hold only items,
         * as usageProperties shows.
         */
        data class Section<Event : AbstractEvent>(
            val items: List<Item>,
            val sectionTitle: String? = null,
            val infoIconButton: IconButton.Properties<Event>? = null
        ) {
            /**
             * Only title is required: showDot defaults to false and both texts are optional, so a
             * row can show an amount on the right, or an amount on the left with a unit on the
             * right.
             */
            data class Item(
                val title: String,
                val showDot: Boolean = false,
                val leftText: String? = null,
                val rightText: String? = null
            )
        }

        /**
         * rightText is required while leftText is optional; usageProperties sets
         * rightTextStripeThrough on "€ 10,24" beside leftText "€ 6,89*".
         */
        data class Total(
            val title: String,
            val rightText: String,
            val leftText: String? = null,
            val rightTextStripeThrough: Boolean = false
        )
    }

    /**
     * No field here is nullable, so every style and spacing must be given even when the Properties
     * leave leftText, sectionTitle or the info button null.
     */
    data class Style(
        val totalTitleTextStyle: Text.Style,
        val totalLeftTextStyle: Text.Style,
        val totalRightTextStyle: Text.Style,
        val sectionTitleTextStyle: Text.Style,
        val sectionInfoIconButtonStyle: IconButton.Style,
        val itemTitleTextStyle: Text.Style,
        val leftTextStyle: Text.Style,
        val rightTextStyle: Text.Style,
        val dotTitleSpacing: SpacingToken,
        val horizontalSpacing: SpacingToken,
        val verticalSpacing: SpacingToken,
        val sectionSpacing: SpacingToken,
        val itemDividerStyle: DividerDefinition.Style,
        val totalDividerStyle: DividerDefinition.Style
    )

    object Preview {
        /**
         * Uses VoidEvent and a titled section with an info button, where the total and items set
         * only rightText.
         */
        val defaultProperties = Properties<VoidEvent>(
            total = Properties.Total(
                title = "Totaal verbruikskosten",
                rightText = "€ 0,62"
            ),
            sections = listOf(
                Properties.Section(
                    sectionTitle = "Prijsopbouw stroom",
                    infoIconButton = IconButton.Properties(
                        icon = Images.INFO_CIRCLE_24
                    ),
                    items = listOf(
                        Properties.Section.Item(
                            title = "Marktprijs",
                            rightText = "€ 0,08"
                        ),
                        Properties.Section.Item(
                            title = "Inkoopvergoeding",
                            rightText = "€ 0,06"
                        ),
                        Properties.Section.Item(
                            title = "Energiebelasting",
                            rightText = "€ 0,32"
                        )
                    )
                )
            )
        )

        /**
         * Typed with AbstractEvent, but it has no info button, so no event is carried.
         */
        val usageProperties = Properties<AbstractEvent>(
            total = Properties.Total(
                title = "Totaal",
                rightText = "€ 10,24",
                leftText = "€ 6,89*",
                rightTextStripeThrough = true
            ),
            sections = listOf(
                Properties.Section(
                    items = listOf(
                        Properties.Section.Item(
                            title = "Marktprijs",
                            leftText = "€ 0,08",
                            rightText = "per kWh"
                        ),
                        Properties.Section.Item(
                            title = "Inkoopvergoeding",
                            leftText = "€ 0,03",
                            rightText = "per kWh"
                        ),
                        Properties.Section.Item(
                            title = "Energiebelasting",
                            leftText = "€ 0,06",
                            rightText = "per kWh"
                        )
                    )
                )
            )
        )
    }
}
