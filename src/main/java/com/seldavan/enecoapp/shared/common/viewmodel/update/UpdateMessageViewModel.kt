/*
 * Defines the contract for an update prompt screen: the two button events it receives, the two
 * actions it can produce, and an Output. The Output pairs hero content with a bottom drawer whose
 * buttons raise Event values.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.update

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class UpdateMessageViewModel : AbstractViewModel<UpdateMessageViewModel.Output, UpdateMessageViewModel.Event, UpdateMessageViewModel.Action>() {

    enum class Action {
        OPEN_STORE,
        DISMISS
    }

    /**
     * Both events are singleton objects, so when branches match them by identity.
     */
    sealed class Event : AbstractEvent() {
        object NextTime : Event()
        object OpenStore : Event()
    }

    data class Output(
        val heroContentComponentProperties: HeroContentDefinition,
        val bottomDrawerProperties: BottomDrawerDefinition<Event>
    )
}
