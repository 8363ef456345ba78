package com.seldavan.enecoapp.shared.repository.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.core.model.meterReading.Reading
import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReading
import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeter
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Cached reads take forceRefresh to bypass the cache; modify and submit always hit the client.
 */
interface MeterReadingRepository {
    /** Get meter reading data. Cached. */
    fun getMeterReadingData(forceRefresh: Boolean = false): Flow<CommonDataContainer<MeterData>>
    /** Get meter reading data for the given [readingId] and [houseNumber]. Cached per key. */
    fun getMeterReadingData(readingId: String, houseNumber: Int, forceRefresh: Boolean = false): Flow<CommonDataContainer<MeterData>>
    /** Get energy meters for an account. Cached per accountId. */
    fun getMeters(accountId: String, forceRefresh: Boolean = false): Flow<CommonDataContainer<List<EnergyMeter>>>
    /** Get outstanding meter readings. Cached. */
    fun getOutstandingMeterReadings(forceRefresh: Boolean = false): Flow<CommonDataContainer<List<OutstandingMeterReading>>>
    /** Get readings list. Cached. */
    fun getReadings(forceRefresh: Boolean = false): Flow<CommonDataContainer<List<Reading>>>
    /** Modify meter readings for the given [readingId]. */
    fun modifyMeterReadings(readingId: String): Flow<CommonDataContainer<SubmitMeterReadingsResult>>
    /** Submit meter readings for the given [readingId]. */
    fun submitMeterReadings(readingId: String): Flow<CommonDataContainer<SubmitMeterReadingsResult>>
}
