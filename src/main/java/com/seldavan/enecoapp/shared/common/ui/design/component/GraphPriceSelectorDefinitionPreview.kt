/*
 * Supplies a single "Default" preview of the graph price selector. It uses a sample Dutch date and
 * an average-price line with a tinted average-line icon. The next and previous chevron buttons
 * carry the given events, and there is no centre click event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class GraphPriceSelectorDefinitionPreview
	: PreviewProvider<GraphPriceSelectorDefinition<out VoidEvent>>() {

	override val previews: List<Preview<GraphPriceSelectorDefinition<VoidEvent>>>
		get() = previews(previousEvent = VoidEvent, nextEvent = VoidEvent)

	// This is generic over the event type so callers can supply their own previous and next
	// events. The previews property passes VoidEvent for both.
	fun <Event : AbstractEvent> previews(
		previousEvent: Event,
		nextEvent: Event,
	): List<Preview<GraphPriceSelectorDefinition<Event>>> = listOf(
		Preview(
			"Default",
			GraphPriceSelectorDefinition(
				intervalTitle = "Vrijdag 21 juli 2023",
				averagePrice = "Gemiddelde prijs: € 0,18 per kWh",
				averagePriceIcon = ImageDefinition(
					image = Images.AVERAGE_LINE_24,
					size = DimensionToken.SQUARE_ICON_S.value,
					tint = ColorToken.BORDER_DIVIDER_MEDIUM_EMPHASIS.sharedColor
				),
				nextButton = IconButtonDefinition<Event>(
					icon = Images.CHEVRON_RIGHT_24,
					onClick = nextEvent
				),
				previousButton = IconButtonDefinition<Event>(
					icon = Images.CHEVRON_LEFT_24,
					onClick = previousEvent
				),
				centerClickEvent = null
			)
		)
	)
}
