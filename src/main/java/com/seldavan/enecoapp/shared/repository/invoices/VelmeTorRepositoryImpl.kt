package com.seldavan.enecoapp.shared.repository.invoices

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTorDatabaseModel
import com.seldavan.enecoapp.shared.network.client.velmetor.VelmeTorClient
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single
class VelmeTorRepositoryImpl(
    private val client: VelmeTorClient,
    private val cacheProvider: CacheProvider,
) : VelmeTorRepository {

    override fun getVelmeTor(forceRefresh: Boolean): Flow<CommonDataContainer<VelmeTor>> {
        // Unlike the MitaNex read, no expireIn is given and the flow is not passed to a legacy
        // cache updater, so expiry follows the CacheRequest default.
        return cacheProvider.getData(
            databaseClazz = VelmeTorDatabaseModel::class,
            request = CacheRequest(
                key = FINANCIAL_OVERVIEW_KEY,
                dataType = CacheDataType.CUSTOMER,
                forceRefresh = forceRefresh
            ),
            { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getVelmeTor().toRefreshResult() }
            )
        )
    }

}
