/*
 * Exposes the selected profile account from the shared app model as a flow. Null model data and
 * null selections are skipped, and repeats of an equal account are not emitted again.
 */
package com.seldavan.enecoapp.shared.common.provider.account

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.annotation.Single

@Single
class ProfileAccountProviderImpl(
    private val model: AppModel
) : ProfileAccountProvider {

    override fun provideProfileAccount(): Flow<ProfileAccount> {
        return model.modelData.dataFlow.mapNotNull { it?.selectedAccount }.distinctUntilChanged()
    }
}
