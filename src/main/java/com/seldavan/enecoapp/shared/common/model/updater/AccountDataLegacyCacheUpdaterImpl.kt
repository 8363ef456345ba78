/*
 * Stores freshly fetched offer and mandate data in the selected account's entry of AppModel, each
 * wrapped with its creation timestamp. Before writing, each update compares the given timestamp
 * with the one already cached for that account, and it skips the write when they are equal.
 */
package com.seldavan.enecoapp.shared.common.model.updater

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.legacycache.AccountDataLegacyCacheUpdater

internal class AccountDataLegacyCacheUpdaterImpl(
    private val appModel: AppModel,
    private val nowProvider: NowProvider
) : AccountDataLegacyCacheUpdater {

    /**
     * Returns null when no account is selected or when the selected id has no entry in
     * accountData.
     */
    private fun getAccountData(): AccountData? {
        val selectedAccountId = appModel.data?.selectedAccountId ?: return null
        return appModel.data?.accountData?.get(selectedAccountId)
    }

    override fun updateMitaNexOffer(offer: MitaNexOffer?, creationDate: Long?) {
        // A null creationDate also counts as already fetched when no account data or no offer is
        // cached, because the safe-call chain then yields null too. For example, 100 against a
        // cached 100 skips the write, while 100 against a cached 90 stores it.
        val alreadyFetchedAtGivenTimestamp = getAccountData()?.mitaNexOffer?.creationTime == creationDate

        if (!alreadyFetchedAtGivenTimestamp) {
            appModel.modifyAccountData { accountData ->
                accountData.copy(mitaNexOffer = BlockedCacheData(offer, creationDate))
            }
        }
    }

    override fun updateMandates(mandates: List<Mandate>?, creationDate: Long?) {
        val alreadyFetchedAtGivenTimestamp = getAccountData()?.mandates?.creationTime == creationDate

        if (!alreadyFetchedAtGivenTimestamp) {
            appModel.modifyAccountData { accountData ->
                accountData.copy(mandates = BlockedCacheData(mandates, creationDate))
            }
        }
    }
}
