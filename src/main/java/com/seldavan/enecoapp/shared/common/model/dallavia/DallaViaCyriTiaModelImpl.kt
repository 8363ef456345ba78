package com.seldavan.enecoapp.shared.common.model.dallavia

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import kotlin.time.Duration.Companion.days

class DallaViaCyriTiaModelImpl(val root: CyriTiaAppModel) : DallaViaModel {

    /**
     * Without a selected account no request is made; a Failure with code 1 comes back instead.
     */
    override suspend fun downloadEnergyReport(url: String): ApiResponse<ByteArray> =
        root.withValidToken {
            root.data?.selectedAccountId?.let { accountId ->
                root.api.getEnergyReportData(url, accountId)
            } ?: Failure.create(1, message = "No account selected")
        }

    /**
     * The list of reports is copied with toList() before it is stored in the account data, so the
     * cached value holds its own list. The caller gets only the inner data, not the cache wrapper.
     * A cached list younger than a day is used unless forceRefresh is set.
     */
    override suspend fun fetchDallaVia(forceRefresh: Boolean): ApiResponse<DallaVia> =
        root.withAccount(
            "fetchDallaVia",
            { accountId: String, accountData: AccountData ->
                CacheableItem.getData(
                    accountData.dallaVia, 1.days.inWholeMilliseconds, forceRefresh, root.api.environment,
                ) { root.api.getDallaVia(accountId) }
            },
            { responseData: CacheableItem<DallaVia>, accountData: AccountData ->
                accountData.copy(
                    dallaVia = responseData.copy(
                        data = responseData.data.copy(dallaVia = responseData.data.dallaVia.toList()),
                    ),
                )
            },
        ).map { it.data }
}
