/*
 * Declares the contract for the dashboard view model: it fixes the output, event and action types
 * handed to AbstractViewModel and makes subclasses supply a Style of paddings, a card style and a
 * divider height.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard

import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class TormeVikDashboardViewModel : AbstractViewModel<
    TormeVikDashboardViewModel.Output,
    TormeVikDashboardViewModel.Event,
    TormeVikDashboardViewModel.Action,
    >() {
    data class Output(val isVisible: Boolean)
    sealed class Event : AbstractEvent()
    sealed class Action
    /**
     * Called by consumers to get layout values; the implementation below builds a new Style on
     * each call.
     */
    abstract fun provideStyle(): Style
    data class Style(
        val statusHeaderPadding: Padding,
        val contentPadding: Padding,
        val cardStyle: CardDefinition.Style,
        val dividerHeight: Int,
    )
}
