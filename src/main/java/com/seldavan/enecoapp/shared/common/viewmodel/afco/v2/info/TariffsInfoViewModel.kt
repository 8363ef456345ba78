/*
 * Defines the contract for a tariffs info screen's view model, built on AbstractViewModel and
 * typed by the Output, Event and Action declared here. Subclasses supply a Style and emit Output
 * states. Default holds a loadable usage table plus a markdown footer. Error replaces both with an
 * inline message. Both states carry a navigation bar whose events are AfcoFlowViewModel events,
 * not this screen's own.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel

abstract class TariffsInfoViewModel :
    AbstractViewModel<TariffsInfoViewModel.Output, TariffsInfoViewModel.Event, TariffsInfoViewModel.Action>() {

    /**
     * Implementations supply the visual settings that both Output states are rendered with.
     */
    abstract fun provideStyle(): Style

    sealed class Output : ScreenOutput<AfcoFlowViewModel.Event> {

        /**
         * Table rows emit this screen's Event type, while the navigation bar emits flow-level
         * events.
         */
        data class Default(
            override val navigationBarProperties: NavigationBarDefinition<AfcoFlowViewModel.Event>,
            val list: Loadable<UsageTableDefinition<Event>, Event>,
            val footer: MarkdownTextDefinition,
        ) : Output()

        /**
         * The inline error message, like the navigation bar, emits AfcoFlowViewModel events.
         */
        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<AfcoFlowViewModel.Event>,
            val errorProperties: InlineMessageDefinition<AfcoFlowViewModel.Event>,
        ) : Output()
    }

    sealed class Event : AbstractEvent()
    sealed class Action

    data class Style(
        val titleTextStyle: Text.Style,
        val padding: Padding,
        val listBottomSpacing: Int,
        val listStyle: UsageTableDefinition.Style,
        val errorStyle: InlineMessageDefinition.Style,
    )
}
