/*
 * Holds the data for a usage card: a title, a card that carries the click event, a number circle
 * and an optional icon-text row, all typed by the event the card can emit.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class UsageCardDefinition<Event : AbstractEvent>(
    val title: String,
    val cardProperties: CardDefinition<Event>,
    val numberCircleProperties: NumberCircleDefinition<Event>,
    val iconTextProperties: IconTextDefinition?
) : ComponentDefinition<UsageCardDefinition.Style>() {

    /**
     * Shortcut for callers with plain values: onClick is wrapped in a CardDefinition and
     * circleText in a NumberCircleDefinition, and a null onClick is passed through as is.
     */
    constructor(
        title: String,
        circleText: String,
        iconTextProperties: IconTextDefinition?,
        onClick: Event?
    ) : this(title, CardDefinition(onClick), NumberCircleDefinition(circleText), iconTextProperties)

    data class Style(
        val cardStyle: CardDefinition.Style,
        val additionalPadding: Padding,
        val titleTextStyle: Text.Style,
        val iconTextStyle: IconTextDefinition.Style,

        val numberCircleTopSpacing: Int,
        val iconTextTopSpacing: Int,
    ) : ComponentStyle

    /**
     * Every usage card reads the same shared usageCardStyle from the app styling, so no card
     * carries its own style.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.usageCardStyle
    }
}
