/*
 * Serves device, schedule, savings and link data from TormeVikClient, converting between network,
 * database and domain models. Device lists and savings/rewards go through CacheProvider. It reads
 * a stored database model and is given a refresh handler that fetches from the client and converts
 * the network result for storage under the request key. Every other call goes straight to the
 * client through ApiResponseTransformer.perform. Its mapper turns the network reply into a domain
 * model or into NoData. The only state the methods share is the injected client and cache
 * provider.
 */
package com.seldavan.enecoapp.shared.repository.tormevik

import com.seldavan.enecoapp.shared.network.request.tormevik.PutScheduleRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.toNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStartStopScheduleRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingRewardsRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponse
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponse
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDevice
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponse
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.toDatabaseModelList
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsGranularity
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponse
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponseDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikScheduleNetworkModel
import com.seldavan.enecoapp.shared.network.client.tormevik.TormeVikClient
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer

import kotlin.time.Duration.Companion.minutes

import org.koin.core.annotation.Single

/**
 * Koin's Single annotation keeps one shared instance, so every caller reuses the same client and
 * cache provider.
 */
@Single
class TormeVikRepositoryImpl(
    private val client: TormeVikClient,
    private val cacheProvider: CacheProvider,
) : TormeVikRepository {

    /**
     * Returns the cached device list as domain devices, and hands the cache provider a way to
     * refresh it from the client.
     */
    override fun getDevices(forceRefresh: Boolean): Flow<CommonDataContainer<List<TormeVikDevice>>> {
        // The key is fixed, so there is one device-list entry for the whole account rather than
        // one per device. It expires after one minute, and forceRefresh is passed through
        // unchanged.
        val cacheRequest = CacheRequest(
            key = "tormeVikDevices",
            dataType = CacheDataType.CUSTOMER_ACCOUNT,
            expireIn = 1.minutes,
            forceRefresh = forceRefresh,
        )

        return cacheProvider.getData(
            databaseClazz = TormeVikDeviceListDatabaseModel::class,
            request = cacheRequest,
            mapper = { it.toDomainModels() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data: List<TormeVikDeviceNetworkModel>, key -> data.toDatabaseModelList(key) },
                refreshData = { client.getDevices().toRefreshResult() }
            ),
        )
    }

    /**
     * Unlike getDevices, the state bypasses the cache and maps the network response straight to
     * its domain model.
     */
    override fun getState(
        deviceId: String,
    ): Flow<CommonDataContainer<TormeVikDeviceResponse>> =
        ApiResponseTransformer.perform({ response: TormeVikDeviceResponseNetworkModel -> response.toDomainModel() }) { client.getTormeVikState(deviceId) }

    /**
     * Sends the onboarding request without a body and maps the network reply to
     * TormeVikOnboardResponse.
     */
    override fun onboard(): Flow<CommonDataContainer<TormeVikOnboardResponse?>> =
        ApiResponseTransformer.perform({ response: TormeVikOnboardResponseNetworkModel -> response.toDomainModel() }) { client.onboardTormeVik() }

    /**
     * Each domain schedule is converted to its network model and wrapped in PutScheduleRequest.
     * The returned schedules are mapped back one by one in the same order. An empty input list is
     * sent as an empty request list.
     */
    override fun putSchedule(
        deviceId: String,
        schedule: List<TormeVikSchedule>,
    ): Flow<CommonDataContainer<List<TormeVikSchedule>>> =
        ApiResponseTransformer.perform(
            { networkSchedules: List<TormeVikScheduleNetworkModel> ->
                networkSchedules.map { model -> model.toDomainModel() }
            }
        ) { client.putTormeVikSchedule(deviceId, PutScheduleRequest(schedule.map { it.toNetworkModel() })) }

    /**
     * The response body is ignored: on success the mapper yields a new NoData, so callers learn
     * only whether the start succeeded. The charge mode travels inside
     * TormeVikStartStopScheduleRequest.
     */
    override fun startSchedule(
        chargeMode: TormeVikChargeModeType,
        deviceId: String,
    ): Flow<CommonDataContainer<NoData?>> =
        ApiResponseTransformer.perform({ NoData() }) { client.startTormeVikSchedule(deviceId, TormeVikStartStopScheduleRequest(chargeMode)) }

    /**
     * Builds the same PutScheduleRequest and maps the reply the same way as putSchedule, but calls
     * the client's override endpoint. Keep both mappings in step when either changes.
     */
    override fun updateSchedule(
        deviceId: String,
        schedule: List<TormeVikSchedule>,
    ): Flow<CommonDataContainer<List<TormeVikSchedule>>> =
        ApiResponseTransformer.perform(
            { networkSchedules: List<TormeVikScheduleNetworkModel> ->
                networkSchedules.map { model -> model.toDomainModel() }
            }
        ) { client.overrideTormeVikSchedule(deviceId, PutScheduleRequest(schedule.map { it.toNetworkModel() })) }

    /**
     * As with startSchedule, the reply is replaced by NoData, and only the device id is sent.
     */
    override fun stopSchedule(deviceId: String): Flow<CommonDataContainer<NoData?>> =
        ApiResponseTransformer.perform({ NoData() }) { client.stopTormeVikSchedule(deviceId) }

    /**
     * Uses the same NoData mapping and sends only the device id.
     */
    override fun deleteSchedule(deviceId: String): Flow<CommonDataContainer<NoData?>> =
        ApiResponseTransformer.perform({ NoData() }) { client.deleteTormeVikSchedule(deviceId) }

    /**
     * The cache key holds the device id, dates and granularity, so each period, granularity and
     * device is cached on its own.
     */
    override fun getRewardsSavings(
        deviceId: String,
        forceRefresh: Boolean,
        fromDate: String,
        toDate: String,
        granularity: TormeVikSavingsRewardsGranularity,
    ): Flow<CommonDataContainer<TormeVikSavingsRewardsResponse?>> =
        cacheProvider.getData(
            databaseClazz = TormeVikSavingsRewardsResponseDatabaseModel::class,
            request = CacheRequest(
                key = "tormeVikSavingsRewardsResponse_${deviceId}_${fromDate}_${toDate}_$granularity",
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data: TormeVikSavingsRewardsResponseNetworkModel, key -> data.toDatabaseModel(key) },
                refreshData = { client.getSavingRewards(deviceId, TormeVikSavingRewardsRequest(granularity, fromDate, toDate)).toRefreshResult() }
            ),
        )

    /**
     * Sends the language code together with the fixed redirect URI, then maps the reply to
     * TormeVikLinkResponse.
     */
    override fun getLinkToken(language: Language): Flow<CommonDataContainer<TormeVikLinkResponse>> =
        ApiResponseTransformer.perform({ response: TormeVikLinkResponseNetworkModel -> response.toDomainModel() }) { client.getLinkSession(TormeVikLinkRequest(language.languageCode, REDIRECT_URI)) }

    companion object {
        /**
         * This redirect URI goes unchanged into each TormeVikLinkRequest built by getLinkToken.
         */
        private const val REDIRECT_URI = "http://redirect.example/"
    }

}
