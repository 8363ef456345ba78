package com.seldavan.enecoapp.shared.common.model.dallavia

import app.dallavia.FetchEnergyReportData
import app.dallavia.LoadDallaViaCached
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia

class DallaViaCyriTiaModelImpl(val root: CyriTiaAppModel) : DallaViaModel {

    override suspend fun downloadEnergyReport(url: String) =
        root.withValidToken(FetchEnergyReportData(this, url, null))

    /**
     * The list of reports is copied with toList() before it is stored in the account data, so the
     * cached value holds its own list. The caller gets only the inner data, not the cache wrapper.
     */
    override suspend fun fetchDallaVia(forceRefresh: Boolean) =
        root.withAccount(
            "fetchDallaVia",
            LoadDallaViaCached(forceRefresh, this, null),
            { responseData: CacheableItem<DallaVia>, accountData: AccountData ->
                accountData.copy(
                    dallaVia = responseData.copy(
                        data = responseData.data.copy(dallaVia = responseData.data.dallaVia.toList()),
                    ),
                )
            },
        ).map { it.data }
}
