package com.seldavan.enecoapp.shared.data.profile.usecase

import com.seldavan.enecoapp.shared.common.model.AppModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The selected account id as the app model holds it, emitted again whenever it changes; null while
 * no account is selected.
 */
internal class GetSelectedAccountIdUseCaseImpl(private val appModel: AppModel) : GetSelectedAccountIdUseCase {
    // forceRefresh is not read: the selection is local state, with nothing to fetch.
    override fun execute(forceRefresh: Boolean): Flow<String?> =
        appModel.modelData.dataFlow.map { it?.selectedAccountId }.distinctUntilChanged()
}
