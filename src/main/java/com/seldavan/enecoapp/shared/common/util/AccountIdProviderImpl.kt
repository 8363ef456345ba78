/*
 * Returns the selected account id from the app model. It throws NullPointerException when the
 * model data or the id is null.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.data.AccountIdProvider

class AccountIdProviderImpl(private val appModel: AppModel) : AccountIdProvider {
    override fun provideAccountId() =
        appModel.data?.selectedAccountId ?: throw NullPointerException("No account selected")
}
