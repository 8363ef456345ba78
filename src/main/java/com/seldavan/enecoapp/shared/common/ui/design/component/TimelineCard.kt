package com.seldavan.enecoapp.shared.common.ui.design.component

import androidx.appcompat.widget.x_2
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Time
import unnamed.defaultStyle
import unnamed.format
import unnamed.resolveSize

/**
 * A single entry in a heating timeline. A coloured bar sits beside the start time, preset name and
 * temperature. Rounding the top or bottom of the bar lets neighbouring cards join into one
 * continuous strip.
 */
object TimelineCard {
    /**
     * EDIT and DELETE belong to the icon buttons and SELECT belongs to the card tap. All three are
     * turned into caller events through eventFactory.
     */
    enum class Action {
        EDIT, DELETE, SELECT
    }

    /**
     * The private primary constructor takes already-attributed text and built shapes. Callers go
     * through the secondary constructor so the fonts, colours and bar geometry stay consistent.
     */
    data class Properties<Event : AbstractEvent> private constructor(
        val startTime: AttributedText,
        val presetTemperature: AttributedText,
        val presetName: AttributedText,
        val actions: List<IconButton.Properties<Event>>,
        val bar: RectangleShape,
        val cardProperties: Card.Properties<Event>,
        val cardStyle: Card.Style,
        val cardHeight: Int
    ) {

        /**
         * Builds the attributed texts, card style, bar and actions from plain values. The selected
         * state drives three things together: the SELECT event is dropped, the style becomes
         * elevated with the tertiary background, and the action buttons appear. eventFactory is
         * called for SELECT on every build, and for EDIT and DELETE only when selected, even if
         * delete is then hidden.
         */
        constructor(
            startTime: String,
            presetName: String,
            presetTemperature: DecimalAmount,
            isSelected: Boolean,
            isDeleteButtonVisible: Boolean = true,
            barColor: SharedColor,
            barRoundedTop: Boolean = false,
            barRoundedBottom: Boolean = false,
            cardHeight: Int,
            eventFactory: (Action) -> Event
        ) : this(
            startTime = startTime.attributed(
                font = FontToken.BODY_S_DEFAULT,
                color = ColorToken.TEXT_PRIMARY
            ),
            presetName = presetName.attributed(
                font = FontToken.BODY_S_STRONG,
                color = ColorToken.TEXT_PRIMARY
            ),
            presetTemperature = presetTemperature.format().attributed(
                font = FontToken.BODY_XS_DEFAULT,
                color = ColorToken.TEXT_PRIMARY
            ),
            // The select event is always created, but only attached while the card is not selected
            cardProperties = Card.Properties(eventFactory(Action.SELECT).takeUnless { isSelected }),
            cardStyle = defaultStyle(if (isSelected) CardToken.ELEVATED else CardToken.DEFAULT)
                .copy(
                    padding = Padding(SpacingToken.X_2.resolveSize),
                    color = x_2.c(if (isSelected) ColorToken.BACKGROUND_TERTIARY else ColorToken.BACKGROUND_SECONDARY)
                ),
            bar = RectangleShape(
                radius = PxRadius(
                    topLeft = if (barRoundedTop) SpacingToken.X_2.resolveSize else 0,
                    topRight = if (barRoundedTop) SpacingToken.X_2.resolveSize else 0,
                    bottomRight = if (barRoundedBottom) SpacingToken.X_2.resolveSize else 0,
                    bottomLeft = if (barRoundedBottom) SpacingToken.X_2.resolveSize else 0
                ),
                width = SpacingToken.X_2.resolveSize,
                color = barColor
            ),
            actions = if (!isSelected) {
                // An unselected card shows no action buttons. Tapping the card itself sends SELECT
                // instead.
                emptyList()
            } else {
                // Edit is always present when selected; delete is present only if
                // isDeleteButtonVisible, since takeIf yields null and listOfNotNull drops it. A
                // selected card therefore shows one or two actions.
                listOfNotNull(
                    IconButton.Properties(
                        icon = Images.OLD_PENCIL_24,
                        event = eventFactory(Action.EDIT)
                    ),
                    IconButton.Properties(
                        icon = Images.DELETE_24,
                        event = eventFactory(Action.DELETE)
                    ).takeIf { isDeleteButtonVisible }
                )
            },
            cardHeight = cardHeight
        )
    }

    /**
     * Layout measurements for the card, all in resolved pixel sizes like the other SpacingToken
     * values here.
     */
    data class Style(
        val iconStyle: IconButton.Style,
        val cardInset: Int,
        val barStartPadding: Int,
        val actionSpacing: Int,
        val barEndPadding: Int
    )

    /**
     * Three sample cards: an unselected card with only its top bar corners rounded, a selected
     * card with only the bottom rounded, and a selected card with both ends rounded.
     * DecimalAmount(215L, 1) shows a temperature of 21.5, and (195L, 1) shows 19.5.
     */
    object Preview {
        fun <Event : AbstractEvent> properties(
            eventFactory: (Action) -> Event
        ): List<Properties<Event>> = listOf(
            Properties(
                startTime = Time(20, 0).formatted(),
                presetName = "Comfort",
                presetTemperature = DecimalAmount(215L, 1),
                isSelected = false,
                barColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider
                    .colorFamily(TeldaDorColorFamilyToken.RED).presetColor.primaryColor,
                barRoundedTop = true,
                cardHeight = 100,
                eventFactory = eventFactory
            ),
            Properties(
                startTime = Time(1, 0).formatted(),
                presetName = "Comfort",
                presetTemperature = DecimalAmount(195L, 1),
                isSelected = true,
                barColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider
                    .colorFamily(TeldaDorColorFamilyToken.PURPLE).presetColor.primaryColor,
                barRoundedBottom = true,
                cardHeight = 100,
                eventFactory = eventFactory
            ),
            Properties(
                startTime = Time(1, 0).formatted(),
                presetName = "Comfort",
                presetTemperature = DecimalAmount(195L, 1),
                isSelected = true,
                barColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider
                    .colorFamily(TeldaDorColorFamilyToken.PURPLE).presetColor.primaryColor,
                barRoundedTop = true,
                barRoundedBottom = true,
                cardHeight = 100,
                eventFactory = eventFactory
            ),
        )
    }
}
