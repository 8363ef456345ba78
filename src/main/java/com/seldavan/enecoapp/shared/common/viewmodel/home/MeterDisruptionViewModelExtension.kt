package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.RefreshableViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ViewModelExtension
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter

/**
 * Adds the meter disruption card to a screen; its flows reload with the parent view model.
 */
abstract class MeterDisruptionViewModelExtension(parent: RefreshableViewModel) : ViewModelExtension(parent) {

    abstract fun <Event : AbstractEvent> output(onClick: Event): FlowAdapter<Output<Event>>

    /**
     * No properties means no disruption card.
     */
    data class Output<Event : AbstractEvent>(
        val properties: MeterDisruptionDefinition<Event>?,
    )

    /**
     * Card for a disruption of the user's own meters, naming their grid operator.
     */
    protected suspend fun <Event : AbstractEvent> createForYouMeterDisruption(
        meters: List<EnergyMeter>,
        products: List<MonthSummary.LatestUsage.Product>,
        onClick: Event,
    ): Output<Event> = Output(MeterDisruptionLambda(onClick)(products, meters))

    /**
     * Card for a disruption without known meters, so no grid operator is shown.
     */
    protected suspend fun <Event : AbstractEvent> createOtherMeterDisruption(
        products: List<MonthSummary.LatestUsage.Product>,
        onClick: Event,
    ): Output<Event> = Output(MeterDisruptionLambda(onClick)(products, emptyList()))
}
