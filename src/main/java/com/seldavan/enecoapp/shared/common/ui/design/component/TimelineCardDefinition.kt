/*
 * Holds the display model for one timeline card: styled start time, preset name and temperature
 * texts, a coloured side bar, a card click handler with its style, a height, and a row of icon
 * buttons. The secondary constructor builds all of these from plain values, a selection flag and
 * an event factory. It styles the texts with font and colour tokens and asks the shared card style
 * provider for a base style, then overrides its padding and background. The selection flag decides
 * how the user can interact: an unselected card is clickable and raises SELECT, while a selected
 * card is not clickable and shows EDIT and DELETE buttons instead.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

/**
 * The primary constructor takes ready-made parts and does not check them; the secondary
 * constructor is the path that keeps selection, click handler and buttons consistent.
 */
data class TimelineCardDefinition<Event : AbstractEvent>(
    val startTime: AttributedText,
    val presetTemperature: AttributedText,
    val presetName: AttributedText,
    val actions: List<IconButtonDefinition<Event>>,
    val bar: RectangleShape,
    val cardProperties: CardDefinition<Event>,
    val cardStyle: CardDefinition.Style,
    val cardHeight: Int,
) : ComponentDefinition<TimelineCardDefinition.Style>() {

    /**
     * eventFactory is always called with SELECT, even when that result is dropped. It is called
     * with EDIT and DELETE whenever the card is selected, including when the delete button is
     * hidden afterwards.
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
        startTime = startTime.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
        presetName =
        presetName.attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY),
        presetTemperature =
        presetTemperature.formatted().attributed(
            FontToken.BODY_XS_DEFAULT,
            ColorToken.TEXT_PRIMARY
        ),
        // If this item is selected, don't provide a SELECT event, otherwise the card is clickable
        cardProperties = CardDefinition<Event>(
            onClick = eventFactory(Action.SELECT).takeUnless { isSelected }
        ),
        cardStyle = appStyling.componentStyleProvider.cardStyleProvider.cardStyle(
            token = if (isSelected) {
                // The copy below overrides this provider style's padding and background, so only
                // the other fields come from the token.
                CardToken.ELEVATED
            } else {
                CardToken.DEFAULT
            }
        ).copy(
            padding = Padding(SpacingToken.X_2.value),
            backgroundColor =
            (if (isSelected) ColorToken.BACKGROUND_TERTIARY else ColorToken.BACKGROUND_SECONDARY).sharedColor
        ),
        bar = RectangleShape(
            radius = PxRadius(
                topLeft = if (barRoundedTop) SpacingToken.X_2.value else 0,
                topRight = if (barRoundedTop) SpacingToken.X_2.value else 0,
                bottomRight = if (barRoundedBottom) SpacingToken.X_2.value else 0,
                bottomLeft = if (barRoundedBottom) SpacingToken.X_2.value else 0
            ),
            width = SpacingToken.X_2.value,
            backgroundColor = barColor
        ),
        actions = if (isSelected) {
            // listOfNotNull drops the delete button when takeIf yields null, and EDIT always comes
            // first. For example, isSelected = true with isDeleteButtonVisible = false gives a
            // list with only the pencil button.
            listOfNotNull(
                IconButtonDefinition<Event>(
                    icon = Images.OLD_PENCIL_24,
                    onClick = eventFactory(Action.EDIT)
                ),
                IconButtonDefinition<Event>(
                    icon = Images.DELETE_24,
                    onClick = eventFactory(Action.DELETE)
                ).takeIf { isDeleteButtonVisible },
            )
        } else {
            // Unselected cards show no buttons, so tapping the card for SELECT is their only
            // action.
            emptyList()
        },
        cardHeight = cardHeight
    )

    /**
     * This is the style type bound to ComponentDefinition's parameter. It holds the icon button
     * style and plain integer spacings for the card inset, the padding before and after the bar,
     * and the gap between actions.
     */
    data class Style(
        val iconStyle: IconButtonDefinition.Style,
        val cardInset: Int,
        val barStartPadding: Int,
        val actionSpacing: Int,
        val barEndPadding: Int,
    ) : ComponentStyle

    // Action the user did with the Timeline Card
    enum class Action {
        EDIT,
        DELETE,
        /**
         * SELECT is only kept as the click event on unselected cards.
         */
        SELECT,
    }
}
