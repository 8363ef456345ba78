/*
 * Defines the contract for the energy insights detail screen: the events the UI sends in, the one
 * action it can emit back, and the Output it renders. Event and Action are sealed, so a when over
 * them can cover every case without an else branch.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights

import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable

abstract class EnergyInsightsDetailViewModel : AbstractViewModel<EnergyInsightsDetailViewModel.Output, EnergyInsightsDetailViewModel.Event, EnergyInsightsDetailViewModel.Action>() {

    sealed class Event : AbstractEvent() {
        object Close : Event()
        /**
         * selectedItemId is a chart item's id string, which the implementation builds from the
         * entry's position in the usage list.
         */
        data class SelectGraph(val selectedItemId: String): Event()
    }

    sealed class Action {
        object CloseScreen : Action()
    }

    data class Output(
        val navigationBarProperties: NavigationBarDefinition<Event>,
        val chartTitle: String,
        val chartSubtitle: String,
        val chart: Loadable<StaticHorizontalChartDefinition<Event>, Event>,
        val usageCardList: Loadable<CardListDefinition, Event>,
        val description: String,
    )

    /**
     * Style groups the screen's text styles and paddings; nothing in this file reads it.
     */
    data class Style (
        val titleStyle: Text.Style,
        val subtitleStyle: Text.Style,
        val descriptionStyle: Text.Style,
        val contentPadding: Padding,
        val verticalPadding: Int,
    )
}
