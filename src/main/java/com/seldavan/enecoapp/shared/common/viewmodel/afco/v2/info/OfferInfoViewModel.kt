/*
 * Declares the contract for an offer information screen's view model, which subclasses complete by
 * supplying styling through provideStyle. The screen emits either a Default output, holding
 * attributed offer text and a list, or an Error output, holding an inline message. Both outputs
 * send navigation bar actions to the enclosing flow's event type, not to this screen's own Event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel

abstract class OfferInfoViewModel :
    AbstractViewModel<
        OfferInfoViewModel.Output,
        OfferInfoViewModel.Event,
        OfferInfoViewModel.Action
        >() {
    // Implementations return the styling for title, padding, error message and list;
    // bodyBottomSpacing is a bare Int whose unit is not fixed here.
    abstract fun provideStyle(): Style

    data class Style(
        val titleTextStyle: Text.Style,
        val padding: Padding,
        val errorStyle: InlineMessageDefinition.Style,
        val bodyBottomSpacing: Int,
        val listStyle: ListDefinition.Style
    )

    sealed class Event : AbstractEvent()

    sealed class Action

    sealed class Output : ScreenOutput<AfcoFlowViewModel.Event> {
        /**
         * List items raise this screen's Event, while navigation bar actions go to the flow.
         */
        data class Default(
            override val navigationBarProperties: NavigationBarDefinition<AfcoFlowViewModel.Event>,
            val offerInfo: AttributedText,
            val list: ListDefinition<Event>
        ) : Output()

        /**
         * Carries no offer text or list, so only the navigation bar and the error message are
         * shown.
         */
        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<AfcoFlowViewModel.Event>,
            val errorProperties: InlineMessageDefinition<AfcoFlowViewModel.Event>
        ) : Output()
    }
}
