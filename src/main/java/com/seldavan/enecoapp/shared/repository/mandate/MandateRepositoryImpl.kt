/*
 * Reads the mandate list through the cache provider and lets callers allow or cancel a mandate
 * type through the client. After each successful allow or cancel, the cached list is patched in
 * place by updateMandateInDB. Then refreshMandates forces a cache refresh and suspends until the
 * first state past loading. Every read passes through updateLegacyCache, so the legacy account
 * cache receives each mandate list. cancelMandate also records the type in an in-memory set that
 * getCancelledMandates reads.
 */
package com.seldavan.enecoapp.shared.repository.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.mandate.MandateListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponse
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponseNetworkModel
import com.seldavan.enecoapp.shared.network.client.mandate.MandateClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.cache.UpdateRequest
import com.seldavan.enecoapp.shared.repository.legacycache.AccountDataLegacyCacheUpdater
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer
import com.seldavan.enecoapp.shared.repository.util.updateLegacyCache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

@Single
@Suppress("TooManyFunctions")
class MandateRepositoryImpl(
    internal val client: MandateClient,
    private val cacheProvider: CacheProvider,
    private val accountDataLegacyCacheUpdater: AccountDataLegacyCacheUpdater,
) : MandateRepository {

    /**
     * The set inside the state flow is changed in place, so an added type does not emit a new
     * value and is seen only through reads of value.
     */
    private val _cancelledMandates = MutableStateFlow(mutableSetOf<Mandate.MandateType>())

    /**
     * Copies into a new list, so callers cannot change the shared set; order follows insertion,
     * because mutableSetOf keeps insertion order.
     */
    override fun getCancelledMandates(): List<Mandate.MandateType> {
        return _cancelledMandates.value.toList()
    }

    /**
     * Stored MandateListDatabaseModel values are mapped to domain mandates for callers. A refresh
     * fetches through fetchMandatesAsRefreshResult and stores its result through
     * ToDatabaseModelListFunction. The refresh flag is passed as forceRefresh under the same key
     * that updateMandateInDB patches.
     */
    override fun getMandatesFlow(refresh: Boolean): Flow<CommonDataContainer<List<Mandate>>> {
        return cacheProvider.getData(
                databaseClazz = MandateListDatabaseModel::class,
                request = CacheRequest(MANDATES_CACHE_KEY, CacheDataType.CUSTOMER_ACCOUNT, forceRefresh = refresh),
                mapper = { it.toDomainModels() },
                refreshHandler = CacheRefreshHandler(
                    mapper = ToDatabaseModelListFunction.instance,
                    refreshData = {
                        fetchMandatesAsRefreshResult(this)
                    },
                ),
            ).updateLegacyCache(accountDataLegacyCacheUpdater::updateMandates)
    }

    // Forces a cache refresh and waits for its first state past loading.
    internal suspend fun refreshMandates() {
        // The cache flow follows the database and never completes, so this returns at the first
        // state that is not Loading (the stored list, or the refresh's result when nothing is stored).
        getMandatesFlow(true).first { it !is CommonDataContainer.Loading }
    }

    override suspend fun allowMandate(type: Mandate.MandateType): ApiResponse<MandateResponse> {
        val response = client.allowMandate(type).map(MandateResponseNetworkModel::toDomainModel)
        // Patching first gives the stored list the new active state before the forced refresh
        // reloads it.
        if (response is Success) {
            updateMandateInDB(type, true)
            refreshMandates()
        }
        return response
    }

    override suspend fun allowMandateFlow(type: Mandate.MandateType): Flow<CommonDataContainer<MandateResponse>> {
        return ApiResponseTransformer.perform(
            MandateResponseNetworkModel::toDomainModel,
        ) {
            client.allowMandate(type)
        }.map { container ->
            if (container.isSuccess) {
                updateMandateInDB(type, true)
                refreshMandates()
            }
            container
        }
    }

    override suspend fun cancelMandate(type: Mandate.MandateType): ApiResponse<NoData> {
        val response = client.cancelMandate(type)
        if (response is Success) {
            updateMandateInDB(type, false)
            // Only this direct path adds the type to the cancelled set; cancelMandateFlow does
            // not.
            _cancelledMandates.value.add(type)
            refreshMandates()
        }
        return response
    }

    override suspend fun cancelMandateFlow(type: Mandate.MandateType): Flow<CommonDataContainer<NoData>> {
        // Any NoData body is replaced with a new NoData instance.
        return ApiResponseTransformer.perform({ _: NoData -> NoData() }) {
            client.cancelMandate(type)
        }.map { container ->
            if (container.isSuccess) {
                updateMandateInDB(type, false)
                refreshMandates()
            }
            container
        }
    }

    private suspend fun updateMandateInDB(
        mandateType: Mandate.MandateType,
        active: Boolean,
    ) {
        // When nothing is stored for the key, the lambda receives null and returns null, so no
        // list is patched.
        cacheProvider.update(
            MandateListDatabaseModel::class,
            UpdateRequest(MANDATES_CACHE_KEY, CacheDataType.CUSTOMER_ACCOUNT),
        ) { it?.applyMandateActive(mandateType, active) }
    }

    companion object {
        private const val DATABASE_KEY = "mandates"
        private const val MANDATES_CACHE_KEY = "mandates_cache_key"

        @JvmName("applyMandateActive")
        private fun MandateListDatabaseModel.applyMandateActive(
            mandateType: Mandate.MandateType,
            active: Boolean,
        ): MandateListDatabaseModel = apply {
            // Items match by the enum's name against the stored string, and every match is set.
            // For example, allowing a type whose name matches two items marks both active; no
            // match leaves the list unchanged. apply returns the same instance after it is
            // changed.
            for (item in items) {
                if (item.mandateType == mandateType.name) {
                    item.isActive = active
                }
            }
        }
    }
}
