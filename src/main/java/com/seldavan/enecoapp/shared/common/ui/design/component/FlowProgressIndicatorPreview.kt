/*
 * Builds preview data for a flow progress indicator from four fixed steps. Each step becomes a
 * link whose state comes from FlowProgressIndicatorDefinition.getState, using the current page's
 * index and the step's own index. The default preview marks the first step as current and sends
 * VoidEvent on every click.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class FlowProgressIndicatorPreview
	: PreviewProvider<FlowProgressIndicatorDefinition<VoidEvent>>() {

	override val previews: List<Preview<FlowProgressIndicatorDefinition<VoidEvent>>>
		get() = listOf(
			Preview("Default", properties(eventFactory = { VoidEvent })),
		)

	fun <Event : AbstractEvent> items(): List<FlowProgressIndicatorDefinition.Link.Properties<Event>> =
		listOf(
			FlowProgressIndicatorDefinition.Link.Properties("step1", "Step 1"),
			FlowProgressIndicatorDefinition.Link.Properties("step2", "Step 2"),
			FlowProgressIndicatorDefinition.Link.Properties("step3", "Step 3"),
			FlowProgressIndicatorDefinition.Link.Properties("step4", "Step 4"),
		)

	// currentPage defaults to the first item's id, "step1". eventFactory receives each page id and
	// builds that link's click event.
	fun <Event : AbstractEvent> properties(
		currentPage: String = items<Event>().first().id,
		eventFactory: (String) -> Event,
	): FlowProgressIndicatorDefinition<Event> =
		FlowProgressIndicatorDefinition(
			items<Event>().mapIndexed { index, page ->
				val currentPageIndex = items<Event>().indexOfFirst { it.id == currentPage }
				val state = FlowProgressIndicatorDefinition.getState(currentPageIndex, index)

				FlowProgressIndicatorDefinition.Link.Properties(
					id = page.id,
					label = page.label,
					state = state,
					onClick = eventFactory(page.id),
				)
			},
		)
}
