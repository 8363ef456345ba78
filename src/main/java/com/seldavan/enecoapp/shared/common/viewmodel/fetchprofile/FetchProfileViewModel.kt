/*
 * Declares the contract for the screen shown while the profile loads. Output is either Loading or
 * Error, and Error carries the error and logout button definitions. The user can send Logout,
 * Retry or Close. Retry is the only Event with no Action of the same name.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * Viewmodel showing the user the Profile is loading.
 */
abstract class FetchProfileViewModel : AbstractViewModel<FetchProfileViewModel.Output, FetchProfileViewModel.Event, FetchProfileViewModel.Action>() {
    sealed class Event : AbstractEvent() {
        object Logout : Event()
        object Retry : Event()
        object Close : Event()
    }

    sealed class Action {
        object Logout : Action()
        object Close : Action()
    }

    sealed class Output {
        object Loading : Output()
        /**
         * Both definitions are typed on Event, so their button clicks come back as Events rather
         * than Actions.
         */
        data class Error(
            val errorProperties: ErrorComponentDefinition<Event>,
            val logoutButtonProperties: ButtonDefinition<Event>
        ) : Output()
    }
}
