/*
 * Builds preview samples of CardListDefinition. Two samples show a live-usage card with one button
 * item and two text items, one with chart lines and one without. A third sample shows a single
 * text item under a header divider. The previews property sets the click event to VoidEvent, while
 * the public previews function lets a caller pass any event for the button item.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

internal class CardListDefinitionPreview : PreviewProvider<CardListDefinition>() {
    /**
     * withLines decides whether the button gets chart lines. The range (0..10) maps to 11 Line
     * entries in one colour, and takeIf turns that list into null when withLines is false.
     */
    private fun <Event : AbstractEvent> properties(
        withLines: Boolean,
        onClick: Event,
    ) : CardListDefinition =
        CardListDefinition(
            title = "Energie inzicht plus",
            subtitle = "Live verbruik",
            items = listOf(
                CardListDefinition.Item.Button(
                    text = "Stroom nu",
                    value = "17,12 W",
                    backgroundColor = ColorToken.BACKGROUND_VAR25.sharedColor,
                    lines = (0..10).map {
                        CardListDefinition.Item.Button.Line(
                            color = ColorToken.GRAPHS_ELECTRICITY_PRIMARY.sharedColor,
                        )
                    }.takeIf { withLines },
                    onClick = onClick,
                ),
                CardListDefinition.Item.Text("Stroom vandaag", "6,88 kWh"),
                CardListDefinition.Item.Text("Gas vandaag", "17,12 m³"),
            ),
        )

    /**
     * Single text item with showHeaderDivider set to true, to preview the divider layout.
     */
    private fun withDivider(): CardListDefinition =
        CardListDefinition(
            title = "Je verbruik nu",
            showHeaderDivider = true,
            items = listOf(CardListDefinition.Item.Text("Stroom nu", "678 watt")),
        )

    override val previews: List<Preview<CardListDefinition>>
        get() = previews(VoidEvent)

    /**
     * Each call returns new definitions. Only the two samples built by properties use onClick; the
     * divider sample does not.
     */
    fun <Event : AbstractEvent> previews(onClick: Event): List<Preview<CardListDefinition>> =
        listOf(
            Preview("Without Lines", properties(withLines = false, onClick = onClick)),
            Preview("With Lines", properties(withLines = true, onClick = onClick)),
            Preview("With divider", withDivider()),
        )
}
