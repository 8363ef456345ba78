/*
 * Binds an account id so a transform over one account's data can run on the whole model data.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.ModelData

class AccountDataTransform(
    private val transform: suspend (String, AccountData) -> Any?,
    private val accountId: String
) : suspend (ModelData) -> Any? {
    override suspend fun invoke(modelData: ModelData): Any? =
        transform(accountId, modelData.accountData[accountId] ?: AccountData())
}
