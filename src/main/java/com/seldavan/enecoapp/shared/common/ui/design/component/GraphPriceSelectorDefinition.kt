/*
 * Defines a price-graph selector component. It holds an interval title, an optional average price
 * with an icon, optional previous and next icon buttons, and an optional centre click event. The
 * secondary constructor takes plain strings and wraps them in TextDefinitions with fixed text ids.
 * The component id is built from "graphPriceSelector" plus the optional id, and the style comes
 * from the app's component style provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class GraphPriceSelectorDefinition<Event : AbstractEvent>(
	val intervalTitle: TextDefinition,
	val averagePrice: TextDefinition?,
	val averagePriceIcon: ImageDefinition?,
	val previousButton: IconButtonDefinition<out Event>?,
	val nextButton: IconButtonDefinition<out Event>?,
	val centerClickEvent: Event?,
	val id: String? = null
) : ComponentDefinition<GraphPriceSelectorDefinition.Style>() {

	constructor(
		intervalTitle: String,
		averagePrice: String?,
		averagePriceIcon: ImageDefinition?,
		previousButton: IconButtonDefinition<out Event>?,
		nextButton: IconButtonDefinition<out Event>?,
		centerClickEvent: Event?,
		id: String? = null
	) : this(
		intervalTitle = TextDefinition(
			text = intervalTitle,
			textId = "intervalTitle"
		),
		averagePrice = averagePrice?.let {
			TextDefinition(
				text = it,
				textId = "averagePrice"
			)
		},
		averagePriceIcon = if (averagePrice != null) averagePriceIcon else null,
		previousButton = previousButton,
		nextButton = nextButton,
		centerClickEvent = centerClickEvent,
		id = id
	)

	override val componentId: String
		get() = createComponentId("graphPriceSelector", id)

	data class Style(
		val intervalTitleStyle: Text.Style,
		val averagePriceStyle: Text.Style,
		val selectorStyle: IconButtonDefinition.Style,
	) : ComponentStyle

	override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.graphPriceSelectorComponentStyle
}
