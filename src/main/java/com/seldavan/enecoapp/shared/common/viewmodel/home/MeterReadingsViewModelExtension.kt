/*
 * Declares an extension, bound to a refreshable parent view model, that publishes a stream of
 * meter-reading card definitions. The caller supplies the event type, so the cards can be reused
 * across view models.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.ui.design.component.AddItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.RefreshableViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ViewModelExtension
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter

abstract class MeterReadingsViewModelExtension(parent: RefreshableViewModel) : ViewModelExtension(parent) {
    /**
     * onOfficialClick builds an event, or null, from the energy type and the initial official
     * reading.
     */
    abstract fun <Event : AbstractEvent> output(
        onAdHocClick: Event,
        onOfficialClick: (energyType: String, initialOfficialMeterReading: Int) -> Event?,
    ): FlowAdapter<Output<Event>>

    data class Output<Event : AbstractEvent>(
        val addReadingsProperties: AddItemDefinition<Event>?,
        val addOutstandingReadingProperties: ConsentCardDefinition<Event>?,
    )
}
