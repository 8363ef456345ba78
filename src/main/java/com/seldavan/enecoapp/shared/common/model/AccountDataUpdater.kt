/*
 * Applies a transform to one account's entry in the model data and returns the new model data. The
 * mode chooses between two CyriTiaAppModel helpers and an inline path that works on a copy of the
 * map.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.ModelData

class AccountDataUpdater(
    private val accountId: String,
    private val transform: (Any?, AccountData) -> AccountData,
    private val mode: Int,
) :
    (Any?, ModelData) -> ModelData? {
    override fun invoke(updatedData: Any?, oldData: ModelData): ModelData? {
        // Modes 0 and 1 pass the same four arguments to the model helpers. Any other value, such
        // as the 2 used by SelectedAccountDataFlow, takes the inline path below.
        return when (mode) {
            0 -> CyriTiaAppModel.mutateAccountDataLegacy(
                accountId,
                transform,
                updatedData,
                oldData
            )
            1 -> CyriTiaAppModel.mutateAccountDataById(
                accountId,
                transform,
                updatedData,
                oldData
            )
            else -> {
                // Transforms the account's entry; a new model data copy is returned only when it changed
                val accountData = LinkedHashMap(oldData.accountData)
                // When the account has no entry, the transform receives a default AccountData, so
                // it never sees null.
                val oldAccountData = accountData[accountId] ?: AccountData()
                val newEntity = transform(updatedData, oldAccountData)
                // This compares with equals, so a transform that returns an equal value yields
                // null, not a copy.
                if (oldAccountData == newEntity) {
                    null
                } else {
                    // This writes into the copied LinkedHashMap, so oldData's map is left
                    // untouched. A new account is added after the existing keys.
                    accountData[accountId] = newEntity
                    oldData.copy(accountData = accountData)
                }
            }
        }

    }
}
