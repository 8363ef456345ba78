/*
 * Declares the contract for a price breakdown screen: the states it renders, the events the UI
 * sends in, the actions that leave it and a style that each subclass must supply. Output is either
 * a Default screen of inline messages and tables or an Error screen with a single message. Close
 * and ShowCashbackInfo exist both as an Event and as an Action with the same fields.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel

abstract class PriceBreakdownViewModel : AbstractViewModel<PriceBreakdownViewModel.Output, PriceBreakdownViewModel.Event, PriceBreakdownViewModel.Action>() {

    /**
     * Layout values for the screen container; itemGap is a raw Int spacing rather than a token.
     */
    data class Style(
        val backgroundColor: SharedColor,
        val contentPadding: Padding,
        val itemGap: Int,
    )

    sealed class Output : ScreenOutput<Event> {

        /**
         * Each table is wrapped in Loadable, so every table carries its own loading state.
         */
        data class Default(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val messages: List<InlineMessageDefinition<Event>>,
            val items: List<Loadable<UsageTableDefinition<Event>, Event>>,
        ) : Output()

        /**
         * The error message is typed with AfcoFlowViewModel's Event, not this view model's Event.
         */
        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val errorProperties: InlineMessageDefinition<AfcoFlowViewModel.Event>,
        ) : Output()
    }

    sealed class Action {
        data object Close : Action()
        data class ShowCashbackInfo(
            val title: String,
            val description: String,
        ) : Action()
    }

    sealed class Event : AbstractEvent() {
        data object Close : Event()
        data class ShowCashbackInfo(
            val title: String,
            val description: String,
        ) : Event()
    }

    /**
     * Called by the rendering side to get background, padding and gap.
     */
    abstract fun provideStyle(): Style
}
