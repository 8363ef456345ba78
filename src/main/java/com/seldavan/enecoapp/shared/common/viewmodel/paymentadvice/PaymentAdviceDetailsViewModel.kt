/*
 * Defines the contract for a payment advice details screen model, a subclass of AbstractViewModel
 * typed by its nested Output, Event and Action types. The screen shows either a Details output or
 * an Error output, and both carry a navigation bar. In Details, the title, graph, disclaimers and
 * usage table are each wrapped separately in Loadable. Event and Action list the same three cases:
 * close, refresh and open info.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.ui.design.component.ComparisonGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class PaymentAdviceDetailsViewModel : AbstractViewModel<
        PaymentAdviceDetailsViewModel.Output,
        PaymentAdviceDetailsViewModel.Event,
        PaymentAdviceDetailsViewModel.Action
        >() {

    // Spacing and padding values are plain Int, and this type fixes no unit for them.
    data class Style(
        val screenTitleTextStyle: Text.Style,
        val horizontalSpacing: Int,
        val verticalSpacing: Int,
        val graphHorizontalSpacing: Int,
        val graphTopPadding: Int,
        val graphTextVerticalPadding: Int,
        val graphTextHorizontalPadding: Int,
        val textDisclaimerStyle: Text.Style,
        val iconButtonStyle: IconButtonDefinition.Style,
    )

    sealed class Event: AbstractEvent() {
        object CloseScreen: Event()
        object Refresh: Event()
        object OpenInfo: Event()
    }

    interface Output: ScreenOutput<Event> {
        /**
         * isLoading defaults to false, so a Details built without it reports no loading in
         * progress.
         */
        data class Details(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val title: Loadable<String, Event>,
            val closeButtonProperties: IconButtonDefinition<Event>,
            val comparisonGraph: Loadable<ComparisonGraphDefinition, Event>,
            val textDisclamerGraph: Loadable<String, Event>,
            val usageTable: Loadable<UsageTableDefinition<Event>, Event>,
            val usageTableDisclaimerText: Loadable<String, Event>,
            val usageTableDisclaimerTextHorizontalPadding: Int,
            val isLoading: Boolean = false,
        ) : Output

        /**
         * Error drops every content field but keeps the navigation bar properties.
         */
        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val errorProperties: ErrorComponentDefinition<Event>,
        ) : Output
    }

    // Action repeats Event's three cases as separate types, so adding a case to one hierarchy
    // leaves the other unchanged.
    sealed class Action {
        object CloseScreen: Action()
        object Refresh: Action()
        object OpenInfo: Action()
    }
}
