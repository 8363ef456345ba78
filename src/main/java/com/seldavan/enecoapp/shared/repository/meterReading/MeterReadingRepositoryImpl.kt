/*
 * Serves meter-reading data by sending each read through the CacheProvider and each submit or
 * modify straight to the client. Every read builds a CacheRequest from a key, a data type and the
 * caller's forceRefresh flag. It also passes a mapper from the cached database model to the domain
 * model and a CacheRefreshHandler. That handler pairs a converter from network model plus key to
 * database model with a client fetch turned into a refresh result by toRefreshResult. Writes skip
 * the cache and go through ApiResponseTransformer.perform with a domain mapper. Cache keys come
 * from the private constants at the end, extended with arguments where the data depends on them.
 */
package com.seldavan.enecoapp.shared.repository.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.toDatabaseModelList
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResultNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.core.model.meterReading.Reading
import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReading
import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeter
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingListDatabaseModel
import com.seldavan.enecoapp.shared.network.client.meterReading.MeterReadingClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer
import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Single

@Single
class MeterReadingRepositoryImpl(
    private val client: MeterReadingClient,
    private val cacheProvider: CacheProvider
) : MeterReadingRepository {

    /**
     * The key is fixed and the data type is CUSTOMER_ACCOUNT, so every call shares one cache
     * entry.
     */
    override fun getMeterReadingData(forceRefresh: Boolean): Flow<CommonDataContainer<MeterData>> {
        return cacheProvider.getData(
            MeterDataDatabaseModel::class,
            CacheRequest(
                key = METER_READING_DATA_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh
            ),
            MeterDataDatabaseModel::toDomainModel,
            CacheRefreshHandler(
                { data: MeterDataNetworkModel, key -> data.toDatabaseModel(key) },
                { client.getMeterReadingData().toRefreshResult() }
            )
        )
    }

    /**
     * The key adds readingId and houseNumber, so readingId "r1" with houseNumber 12 gives
     * "meter_reading_data_key_r1_12". That entry stays apart from the fixed-key overload. This
     * overload uses the CUSTOMER data type, while the other uses CUSTOMER_ACCOUNT.
     */
    override fun getMeterReadingData(readingId: String, houseNumber: Int, forceRefresh: Boolean): Flow<CommonDataContainer<MeterData>> {
        return cacheProvider.getData(
            MeterDataDatabaseModel::class,
            CacheRequest(
                key = "${METER_READING_DATA_KEY}_${readingId}_$houseNumber",
                dataType = CacheDataType.CUSTOMER,
                forceRefresh = forceRefresh
            ),
            MeterDataDatabaseModel::toDomainModel,
            CacheRefreshHandler(
                { data: MeterDataNetworkModel, key -> data.toDatabaseModel(key) },
                { client.getMeterReadingData(readingId, houseNumber).toRefreshResult() }
            )
        )
    }

    /**
     * The key is "meters_key_" plus accountId, and the fetch lambda captures the same accountId,
     * so a refresh fills only that account's entry.
     */
    override fun getMeters(accountId: String, forceRefresh: Boolean): Flow<CommonDataContainer<List<EnergyMeter>>> {
        return cacheProvider.getData(
            EnergyMeterListDatabaseModel::class,
            CacheRequest(
                key = "${METERS}_$accountId",
                dataType = CacheDataType.CUSTOMER,
                forceRefresh = forceRefresh
            ),
            EnergyMeterListDatabaseModel::toDomainModels,
            CacheRefreshHandler(
                { data: List<EnergyMeterNetworkModel>, key -> data.toDatabaseModelList(key) },
                { client.getMeters(accountId).toRefreshResult() }
            )
        )
    }

    /**
     * A fixed key with the CUSTOMER data type, so all callers share one cached list.
     */
    override fun getOutstandingMeterReadings(forceRefresh: Boolean): Flow<CommonDataContainer<List<OutstandingMeterReading>>> {
        return cacheProvider.getData(
            OutstandingMeterReadingListDatabaseModel::class,
            CacheRequest(
                key = OUTSTANDING_METER_READINGS_KEY,
                dataType = CacheDataType.CUSTOMER,
                forceRefresh = forceRefresh
            ),
            OutstandingMeterReadingListDatabaseModel::toDomainModels,
            CacheRefreshHandler(
                { data: List<OutstandingMeterReadingNetworkModel>, key -> data.toDatabaseModelList(key) },
                { client.getOutstandingMeterReadings().toRefreshResult() }
            )
        )
    }

    /**
     * A fixed key with the CUSTOMER_ACCOUNT data type, like the unparameterized meter data read.
     */
    override fun getReadings(forceRefresh: Boolean): Flow<CommonDataContainer<List<Reading>>> {
        return cacheProvider.getData(
            ReadingListDatabaseModel::class,
            CacheRequest(
                key = READINGS_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = forceRefresh
            ),
            ReadingListDatabaseModel::toDomainModels,
            CacheRefreshHandler(
                { data: List<ReadingNetworkModel>, key -> data.toDatabaseModelList(key) },
                { client.getReadings().toRefreshResult() }
            )
        )
    }

    override fun modifyMeterReadings(readingId: String): Flow<CommonDataContainer<SubmitMeterReadingsResult>> {
        return ApiResponseTransformer.perform(
            { response: SubmitMeterReadingsResultNetworkModel -> response.toDomainModel() },
            { client.modifyMeterReadings(readingId) }
        )
    }

    /**
     * Built the same way as modifyMeterReadings, but calls the submit endpoint, and it also writes
     * no cache entry.
     */
    override fun submitMeterReadings(readingId: String): Flow<CommonDataContainer<SubmitMeterReadingsResult>> {
        return ApiResponseTransformer.perform(
            { response: SubmitMeterReadingsResultNetworkModel -> response.toDomainModel() },
            { client.submitMeterReadings(readingId) }
        )
    }
}

/**
 * Used only as a prefix, always joined with an accountId by an underscore.
 */
private const val METERS = "meters_key"
/**
 * Used alone and as a prefix; the parameterized keys add "_" and more, so they never equal the
 * plain key.
 */
private const val METER_READING_DATA_KEY = "meter_reading_data_key"
private const val OUTSTANDING_METER_READINGS_KEY = "outstanding_meter_readings"
private const val READINGS_KEY = "readings_key"
