package com.seldavan.enecoapp.shared.repository.profile

import com.seldavan.enecoapp.shared.core.model.profile.Profile
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.profile.ProfileDatabaseModel
import com.seldavan.enecoapp.shared.network.client.profile.ProfileClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest

import org.koin.core.annotation.Single

/**
 * File-private key naming the single profile cache entry.
 */
private const val PROFILE_KEY = "profile_key"

@Single
internal class ProfileRepositoryImpl(
    private val client: ProfileClient,
    private val cacheProvider: CacheProvider
) : ProfileRepository {

    /**
     * Uses the CUSTOMER data type, whereas the product repository uses CUSTOMER_ACCOUNT;
     * forceRefresh is passed straight into the CacheRequest.
     */
    override fun getProfile(forceRefresh: Boolean): Flow<CommonDataContainer<Profile>> =
        cacheProvider.getData(
            databaseClazz = ProfileDatabaseModel::class,
            request = CacheRequest(
                key = PROFILE_KEY,
                dataType = CacheDataType.CUSTOMER,
                forceRefresh = forceRefresh
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getProfile().toRefreshResult() }
            )
        )
}
