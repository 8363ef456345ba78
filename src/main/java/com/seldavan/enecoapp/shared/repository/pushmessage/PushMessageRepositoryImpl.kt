package com.seldavan.enecoapp.shared.repository.pushmessage

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferencesDatabaseModel
import com.seldavan.enecoapp.shared.network.client.pushmessage.PushMessageClient
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer

import org.koin.core.annotation.Single

/**
 * Push message preferences are cached under CUSTOMER, while general preferences use
 * CUSTOMER_ACCOUNT. The two are grouped separately even though both hold preferences.
 */
private const val PUSH_MESSAGE_PREFERENCES_KEY = "push_message_preferences_key"

/**
 * PushMessageRepositoryImpl is a single instance that shares one cacheProvider with the other
 * repositories.
 */
@Single
internal class PushMessageRepositoryImpl(
    private val client: PushMessageClient,
    private val cacheProvider: CacheProvider
) : PushMessageRepository {

    /**
     * Fetches the push message preferences for the customer.
     *
     * This function retrieves the preferences from the cache, and if necessary,
     * refreshes the data using the provided [client] and updates the cache.
     *
     * @param forceRefresh A flag indicating whether to force a refresh of the data,
     *                     even if it is still considered fresh in the cache. Default is false.
     * @return A [Flow] with the cached or refreshed preferences.
     *
     * @see PushMessagePreferencesDatabaseModel
     * @see PushMessagePreferencesDatabaseAdapter.enforceCorrectContentId
     * @see PushMessagePreferencesDatabaseAdapter.fromDatabaseToDomain
     * @see PushMessageClient.getPushMessagePreferences
     * @see PushMessagePreferencesDatabaseAdapter.fromNetworkToDatabase
     */
    override fun getPushMessagePreferences(
        forceRefresh: Boolean
    ): Flow<CommonDataContainer<PushMessagePreferences>> =
        cacheProvider.getData(
            databaseClazz = PushMessagePreferencesDatabaseModel::class,
            request = CacheRequest(
                key = PUSH_MESSAGE_PREFERENCES_KEY,
                dataType = CacheDataType.CUSTOMER,
                forceRefresh = forceRefresh
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getPushMessagePreferences().toRefreshResult() }
            )
        )

    /**
     * Sets the push message preferences for the current customer account.
     *
     * This function sends the specified [pushMessagePreferences] to the backend.
     *
     * @param pushMessagePreferences The new preferences to be set for the customer account.
     * @return A [Flow] with the result of the operation, mapped to a new [NoData].
     *
     * @see PushMessagePreferences
     * @see NoData
     */
    override fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences): Flow<CommonDataContainer<NoData>> =
        ApiResponseTransformer.perform(
            request = {
                client.setPushMessagePreferences(pushMessagePreferences)
            },
            mapper = { NoData() }
        )
}
