/*
 * Defines the contract for a view model behind a screen that breaks an installment amount into its
 * parts, leaving state handling to subclasses. The UI sends close and refresh events, and the view
 * model exposes either an error state or the breakdown state. Every section of the breakdown is
 * wrapped in Loadable and typed on Event, so each section can carry its own loading state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable

abstract class InstallmentAmountBuildupViewModel  :
	AbstractViewModel<InstallmentAmountBuildupViewModel.Output, InstallmentAmountBuildupViewModel.Event, InstallmentAmountBuildupViewModel.Action>() {

	sealed class Event : AbstractEvent() {

		data object CloseScreen : Event()

		data object Refresh : Event()
	}

	/**
	 * Closing has both an incoming Event and an outgoing Action, and CloseScreen is the only
	 * Action.
	 */
	sealed class Action {
		data object CloseScreen : Action()
	}

	/**
	 * Both states carry a page title and a close button, so the header renders the same in the
	 * error and breakdown states.
	 */
	interface Output {

		val pageTitle: String

		val closeButtonProperties: IconButtonDefinition<Event>

		data class Error(
			override val closeButtonProperties: IconButtonDefinition<Event>,
			override val pageTitle: String,
			val errorProperties: ErrorComponentDefinition<Event>,
		) : Output

		data class AmountBuildup(
			override val pageTitle: String,
			val subtitle: Loadable<MarkdownTextDefinition, Event>,
			val disclaimer: Loadable<String, Event>,
			val checkMoreOnWebsiteRow: Loadable<MarkdownTextDefinition, Event>,
			override val closeButtonProperties: IconButtonDefinition<Event>,
			val categories: List<Loadable<UsageTableDefinition<Event>, Event>>?,
			val subTotalRow: Loadable<SubTotalRow, Event>,
			val totalRow: Loadable<TotalRow, Event>,
		) : Output
	}

	data class SubTotalRow(
		val subTotalRow: UsageTableDefinition.Row.Total,
		val interimAdjustmentRow: UsageTableDefinition.Row.Default? = null,
	)

	data class TotalRow(
		val totalRow: UsageTableDefinition.Row.Total,
		val interimAdjustmentDescriptionRow: UsageTableDefinition.Row.Default? = null,
	)

	data class Style(
		val screenTitleTextStyle: Text.Style,
		val horizontalPagePadding: Int,
		val verticalSpacingForContent: Int,
		val checkMoreSectionDividerStyle: DividerDefinition.Style,
	)
}
