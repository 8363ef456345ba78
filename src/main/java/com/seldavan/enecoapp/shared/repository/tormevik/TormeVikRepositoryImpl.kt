package com.seldavan.enecoapp.shared.repository.tormevik

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsGranularity
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponseDatabaseModel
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
 * Single scope, so one instance and one client are shared by every caller.
 */
@Single
class TormeVikRepositoryImpl(
    private val client: TormeVikClient,
    private val cacheProvider: CacheProvider,
) : TormeVikRepository {

    /**
     * Cached device list under one fixed key per customer account.
     */
    override fun getDevices(forceRefresh: Boolean): Flow<CommonDataContainer<TormeVikDeviceList>> {
        // Entries older than one minute are refetched; forceRefresh skips the age check.
        val cacheRequest = CacheRequest(
            key = "tormeVikDevices",
            dataType = CacheDataType.CUSTOMER_ACCOUNT,
            expireIn = 1.minutes,
            forceRefresh = forceRefresh,
        )

        // The API result is stored through databaseMapper and read back through mapper, so both
        // mappings must stay in step with the database model.
        return cacheProvider.getData(
            databaseClazz = TormeVikDeviceListDatabaseModel::class,
            request = cacheRequest,
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getDevices().toRefreshResult() }
            ),
        )
    }

    override fun getState(
        deviceId: String,
    ): Flow<CommonDataContainer<TormeVikChargingStatusResponse>> =
        ApiResponseTransformer.perform({ it.toDomainModel() }) { client.getState(deviceId) }

    override fun onboard(): Flow<CommonDataContainer<TormeVikOnboardingSuccess?>> =
        ApiResponseTransformer.perform({ it.toDomainModel() }) { client.onboard() }

    /**
     * The network schedules are mapped one by one to the domain model; an empty reply gives an
     * empty list.
     */
    override fun putSchedule(
        deviceId: String,
        schedule: List<TormeVikSchedule>,
    ): Flow<CommonDataContainer<List<TormeVikSchedule>>> =
        ApiResponseTransformer.perform(
            { networkSchedules: List<TormeVikScheduleNetworkModel> ->
                networkSchedules.map { model -> model.toDomainModel() }
            }
        ) { client.putSchedule(deviceId, schedule) }

    /**
     * Argument order differs from the client call, which takes the device id first.
     */
    override fun startSchedule(
        chargeMode: TormeVikChargeModeType,
        deviceId: String,
    ): Flow<CommonDataContainer<NoData?>> =
        ApiResponseTransformer.perform({ NoData() }) { client.startSchedule(deviceId, chargeMode) }

    override fun updateSchedule(
        deviceId: String,
        schedule: List<TormeVikSchedule>,
    ): Flow<CommonDataContainer<List<TormeVikSchedule>>> =
        ApiResponseTransformer.perform(
            { networkSchedules: List<TormeVikScheduleNetworkModel> ->
                networkSchedules.map { model -> model.toDomainModel() }
            }
        ) { client.updateSchedule(deviceId, schedule) }

    override fun stopSchedule(deviceId: String): Flow<CommonDataContainer<NoData?>> =
        ApiResponseTransformer.perform({ NoData() }) { client.stopSchedule(deviceId) }

    override fun deleteSchedule(deviceId: String): Flow<CommonDataContainer<NoData?>> =
        ApiResponseTransformer.perform({ NoData() }) { client.deleteSchedule(deviceId) }

    /**
     * The cache key holds no device id, dates or granularity, so a cached entry made for one
     * period can be returned for another unless forceRefresh is set.
     */
    override fun getRewardsSavings(
        deviceId: String,
        forceRefresh: Boolean,
        fromDate: String,
        toDate: String,
        granularity: TormeVikSavingsRewardsGranularity,
    ): Flow<CommonDataContainer<TormeVikSavingsRewards?>> =
        cacheProvider.getData(
            databaseClazz = TormeVikSavingsRewardsResponseDatabaseModel::class,
            request = CacheRequest(
                key = "tormeVikSavingsRewardsResponse",
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = { client.getRewardsSavings(deviceId, granularity, fromDate, toDate).toRefreshResult() }
            ),
        )

    /**
     * The fixed redirect address is sent with every link-token request.
     */
    override fun getLinkToken(language: Language): Flow<CommonDataContainer<TormeVikLinkTokenResponse>> =
        ApiResponseTransformer.perform({ it.toDomainModel() }) { client.getLinkToken(language, REDIRECT_URI) }

    companion object {
        private const val REDIRECT_URI = "http://redirect.example/"
    }

}
