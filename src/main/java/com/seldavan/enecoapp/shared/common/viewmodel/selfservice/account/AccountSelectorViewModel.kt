/*
 * Declares the account selector's contract: the events its screen sends, the single action it can
 * ask of its host, and the output it renders.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount

abstract class AccountSelectorViewModel : AbstractViewModel<AccountSelectorViewModel.Output, AccountSelectorViewModel.Event, AccountSelectorViewModel.Action>() {
    sealed class Event : AbstractEvent() {
        /**
         * This only changes the pending choice; the profile is not touched until Confirm.
         */
        data class SetAccount(val account: ProfileAccount) : Event()
        object Confirm : Event()
    }

    sealed class Action {
        /**
         * Returned after every Confirm, whether or not the account changed.
         */
        object Close : Action()
    }

    data class Output(
        val title: String,
        val accounts: ListDefinition<Event>,
        val button: ButtonDefinition<Event>
    )
}
