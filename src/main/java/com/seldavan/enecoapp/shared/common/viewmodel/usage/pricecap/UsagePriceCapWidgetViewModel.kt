/*
 * Defines the price-cap usage widget's contract. Output carries an optional card, and the view
 * emits a GoToPriceCapDetail event that the implementation answers with the matching
 * GoToPriceCapDetail action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition

abstract class UsagePriceCapWidgetViewModel : AbstractViewModel<UsagePriceCapWidgetViewModel.Output, UsagePriceCapWidgetViewModel.Event, UsagePriceCapWidgetViewModel.Action>() {

    data class Output(val card: UsageCardDefinition<Event, ComponentStyle>?)

    sealed class Event : AbstractEvent() {
        /**
         * Sent when the card is clicked; the implementation passes it as the card's onClick.
         */
        object GoToPriceCapDetail : Event()
    }

    sealed class Action {
        object GoToPriceCapDetail : Action()
    }
}
