/*
 * Turns selector state and model data into the account selection screen: a title, one radio row
 * per active profile account, and a save button that sends Confirm. Tapping a row sends SetAccount
 * with that account. Only the row matching the current account's id is marked selected.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.save
import com.seldavan.enecoapp.shared.common.localization.select
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinition

class AccountListLambda :
    suspend (AccountSelectorViewModelImpl.State, ModelData?) -> AccountSelectorViewModel.Output {
    override suspend operator fun invoke(
        state: AccountSelectorViewModelImpl.State,
        modelData: ModelData?,
    ): AccountSelectorViewModel.Output {
        // A choice made in the selector wins over the model's selected account; when neither
        // exists, no row is selected.
        val currentAccount = state.selectedAccount ?: modelData?.selectedAccount
        // Rows are keyed by accountId as text. Missing model data, profile or active accounts
        // gives an empty list, and a missing address gives an empty title.
        val accountItems = modelData?.profileData?.activeAccounts?.map { account ->
            RadioListItemDefinition(
                id = account.accountId.toString(),
                enabled = true,
                selected = account.accountId == currentAccount?.accountId,
                title = account.address?.formatStreet().orEmpty(),
                body = account.address?.formatAddress(),
                onClick = AccountSelectorViewModel.Event.SetAccount(account)
            )
        } ?: listOf()
        return AccountSelectorViewModel.Output(
            title = Localization.selfService.account.select(),
            accounts = ListDefinition.create(items = accountItems),
            button = ButtonDefinition(
                text = Localization.general.button.save(),
                onClick = AccountSelectorViewModel.Event.Confirm
            )
        )
    }
}
