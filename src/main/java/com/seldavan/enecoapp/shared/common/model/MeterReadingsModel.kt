package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Each data set is offered as a one-shot suspend call and as a flow; forceRefresh asks to bypass
 * any cached copy.
 */
interface MeterReadingsModel {

    // Outstanding meter readings
    suspend fun fetchOutstandingMeterReadings(forceRefresh: Boolean): Result<List<OutstandingMeterReading>>
    fun fetchOutstandingMeterReadingsFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<List<OutstandingMeterReading>>>

    // Meters
    @androidx.annotation.Keep
    suspend fun fetchMeters(forceRefresh: Boolean): Result<List<Meter>>
    /**
     * Unlike the other flow variants, this one emits plain Result values rather than
     * CommonDataContainer.
     */
    fun fetchMetersFlow(forceRefresh: Boolean): Flow<Result<List<Meter>>>

    // Readings
    suspend fun fetchReadings(forceRefresh: Boolean): Result<List<Reading>>
    fun fetchReadingsFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<List<Reading>>>

    // Real-time
    suspend fun fetchMeterReadings(): Result<List<MeterReading?>>
    /**
     * Overload of the parameterless call; this one returns a single real-time reading for one
     * reading id and house number.
     */
    suspend fun fetchMeterReadings(
        readingId: String,
        houseNumber: Int,
    ): Result<RealTimeMeterReading>
    suspend fun fetchRealtimeCyneVia(readingId: String): Result<RealTimeCyneVia>

    // Reading modification
    suspend fun getMeterDataForModifyReading(reading: Reading): Result<MeterData?>
    /**
     * Submit creates new readings and modify changes existing ones; both take the same MeterData.
     */
    suspend fun submitMeterReadings(meterData: MeterData): Result<Unit>
    suspend fun modifyMeterReadings(meterData: MeterData): Result<Unit>

    /**
     * The caller passes the clock, so the decision can be tested against a fixed time.
     */
    fun shouldShowAddReadingsBottomSheet(nowProvider: NowProvider): Boolean
    fun setAddReadingsDismissedTimestamp()
    /**
     * Keeps entered but unsent meter data so it can be offered again later.
     */
    fun saveUnsubmittedMeterData(meterData: MeterData)
    fun removeUnsubmittedMeterData()
}
