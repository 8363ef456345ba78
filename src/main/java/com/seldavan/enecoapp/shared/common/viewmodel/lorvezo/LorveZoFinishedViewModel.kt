/*
 * Declares the contract for a finished screen's view model: a single Output of hero content plus a
 * bottom drawer, one Continue event and one CONTINUE action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class LorveZoFinishedViewModel : AbstractViewModel<LorveZoFinishedViewModel.Output, LorveZoFinishedViewModel.Event, LorveZoFinishedViewModel.Action>() {
    data class Output(
        val heroContent: HeroContentDefinition,
        val bottomDrawer: BottomDrawerDefinition<Event>,
    )

    sealed class Event : AbstractEvent() {
        object Continue : Event()
    }

    /**
     * As an enum with one constant, CONTINUE is the only action this view model can emit.
     */
    enum class Action {
        CONTINUE,
    }
}
