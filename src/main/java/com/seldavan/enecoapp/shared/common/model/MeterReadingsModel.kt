/*
 * Declares meter reading operations, mostly in pairs. Outstanding readings, meters and readings
 * each have a suspend call that returns one ApiResponse and a function that returns a flow of
 * CommonDataContainer, and all six take forceRefresh. Further suspend calls load meter data,
 * submit it or modify it. The remaining local methods govern the add-readings bottom sheet and the
 * unsubmitted meter data draft.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface MeterReadingsModel {

    // Outstanding meter readings
    suspend fun fetchOutstandingMeterReadings(forceRefresh: Boolean): ApiResponse<List<OutstandingMeterReading>>
    fun fetchOutstandingMeterReadingsFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<List<OutstandingMeterReading>>>

    // Meters
    @androidx.annotation.Keep
    suspend fun fetchMeters(forceRefresh: Boolean): ApiResponse<List<EnergyMeter>>
    /**
     * Unlike its two sibling flow methods, this returns a plain kotlinx Flow instead of CFlow.
     */
    fun fetchMetersFlow(forceRefresh: Boolean): Flow<CommonDataContainer<List<EnergyMeter>>>

    // Readings
    suspend fun fetchReadings(forceRefresh: Boolean): ApiResponse<List<Reading>>
    fun fetchReadingsFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<List<Reading>>>

    // Real-time
    suspend fun fetchMeterReadings(): ApiResponse<MeterData>
    /**
     * Overload of the parameterless call; this one loads the meter data of one reading id and
     * house number.
     */
    suspend fun fetchMeterReadings(
        readingId: String,
        houseNumber: Int,
    ): ApiResponse<MeterData>
    /**
     * Takes only the reading id, unlike the meter data overload above, which also needs a house
     * number.
     */
    suspend fun fetchRealtimeCyneVia(readingId: String): ApiResponse<RealtimeCyneVia>

    // Reading modification
    suspend fun getMeterDataForModifyReading(reading: Reading): ApiResponse<MeterData>
    suspend fun submitMeterReadings(meterData: MeterData): ApiResponse<SubmitMeterReadingsResult>
    /**
     * Has the same input and result types as submitMeterReadings, so callers choose between the
     * two by intent rather than by signature.
     */
    suspend fun modifyMeterReadings(meterData: MeterData): ApiResponse<SubmitMeterReadingsResult>

    /**
     * The time source is passed in rather than held, so callers decide what now means, for example
     * a fixed clock in tests.
     */
    fun shouldShowAddReadingsBottomSheet(nowProvider: NowProvider): Boolean
    fun setAddReadingsDismissedTimestamp()
    fun saveUnsubmittedMeterData(meterData: MeterData)
    /**
     * Takes no argument, so it cannot single out one draft among several.
     */
    fun removeUnsubmittedMeterData()
}
