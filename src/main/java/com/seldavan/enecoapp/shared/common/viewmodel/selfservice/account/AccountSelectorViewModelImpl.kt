/*
 * Keeps the user's pending account choice in a state flow and combines it with model data through
 * AccountListLambda to build the output. SetAccount only updates that state. Confirm applies the
 * choice to the profile when it differs from the model's selected account, then always closes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

class AccountSelectorViewModelImpl(private val model: AppModel) : AccountSelectorViewModel() {
    data class State(val selectedAccount: ProfileAccount?)

    /**
     * Starts from the model's selected account, so the pending choice matches the current one
     * until SetAccount arrives.
     */
    private val stateFlow = MutableStateFlow(State(model.modelData.data?.selectedAccount))
    private val profile = model.modelData.dataFlow.distinctUntilChanged()

    override val output = combine(stateFlow, profile, AccountListLambda()).wrap(viewModelScope)

    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? {
        when (event) {
            is Event.SetAccount -> stateFlow.update {
                it.copy(selectedAccount = event.account)
            }
            Event.Confirm -> {
                val account = stateFlow.value.selectedAccount
                val currentAccount = model.data?.selectedAccount?.accountId
                val selectedAccount = account?.accountId
                // Skips selectAccount when nothing was picked or the pick has the same accountId;
                // for example, current 5 and picked 5 just closes.
                if (currentAccount != selectedAccount && account != null) {
                    model.profile.selectAccount(account)
                }
                return ActionHandler.EventResult.Action(Action.Close)
            }
            else -> return super.handleEvent(event)
        }
        return null
    }
}
