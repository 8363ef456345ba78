/*
 * Declares the contract for a one-screen success message: the output pairs hero content with a
 * bottom drawer whose buttons send Event values, and the only event and the only action are both
 * Close.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.onboarding

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class IsmaMitaNexCommonViewModel : AbstractViewModel<IsmaMitaNexCommonViewModel.Output, IsmaMitaNexCommonViewModel.Event, IsmaMitaNexCommonViewModel.Action>() {
    data class Output(
        val heroContentProperties: HeroContentDefinition,
        val bottomDrawerProperties: BottomDrawerDefinition<Event>,
    )

    sealed class Action {
        object Close : Action()
    }

    sealed class Event : AbstractEvent() {
        object Close : Event()
    }
}
