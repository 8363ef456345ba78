package com.seldavan.enecoapp.shared.repository.preferences

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.preferences.Preferences
import com.seldavan.enecoapp.shared.core.model.preferences.PreferencesDatabaseModel
import com.seldavan.enecoapp.shared.network.client.preferences.PreferencesClient
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer

import org.koin.core.annotation.Single

/**
 * Cache slot for the preferences. Changing this string leaves existing cached entries unreachable
 * under the old key.
 */
private const val PREFERENCES_KEY = "PREFERENCES_KEY"

/**
 * One instance per container, so every caller goes through the same cacheProvider.
 */
@Single
internal class PreferencesRepositoryImpl(
    private val client: PreferencesClient,
    private val cacheProvider: CacheProvider
) : PreferencesRepository {

    /**
     * Fetches the preferences for the customer.
     *
     * This function retrieves the preferences from the cache, and if necessary,
     * refreshes the data using the provided [client] and updates the cache.
     *
     * @param forceRefresh A flag indicating whether to force a refresh of the data,
     *                     even if it is still considered fresh in the cache. Default is false.
     * @return A [Flow] with the cached or refreshed preferences.
     *
     * @see PreferencesDatabaseModel
     * @see PreferencesDatabaseAdapter.enforceCorrectContentId
     * @see PreferencesDatabaseAdapter.fromDatabaseToDomain
     * @see PreferencesClient.getPreferences
     * @see PreferencesDatabaseAdapter.fromNetworkToDatabase
     */
    override fun getPreferences(forceRefresh: Boolean): Flow<CommonDataContainer<Preferences>> =
        cacheProvider.getData(
            databaseClazz = PreferencesDatabaseModel::class,
            request = CacheRequest(
                key = PREFERENCES_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = {
                    client.getPreferences()
                        .toRefreshResult()
                }
            )
        )

    /**
         * Sets the preferences for the current customer account.
         *
         * This function sends the specified [preferences] to the backend.
         * The [forceRefresh] flag is not used.
         *
         * @param preferences The new preferences to be set for the customer account.
         * @param forceRefresh Not used (default is false).
         * @return A [Flow] with the result of the operation, mapped to a new [NoData].
         *
         * @see Preferences
         * @see NoData
         */
        override fun setPreferences(
            preferences: Preferences,
            forceRefresh: Boolean
        ): Flow<CommonDataContainer<NoData>> =
            ApiResponseTransformer.perform(
                request = {
                    client.setPreferences(preferences)
                },
                mapper = { NoData() }
            )
}
