/*
 * Declares the suspend calls a meter reading client offers, each wrapping its network model in an
 * ApiResponse, so callers must handle that wrapper rather than a bare model.
 */
package com.seldavan.enecoapp.shared.network.client.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResultNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

/**
 * Interface for meter reading client
 * This client is used to fetch data related to meter readings
 */
interface MeterReadingClient {
    suspend fun getReadings(): ApiResponse<List<ReadingNetworkModel>>
    suspend fun getMeterReadingData(): ApiResponse<MeterDataNetworkModel>
    /**
     * Overloads the no-argument form above, selecting the data by reading id and house number.
     */
    suspend fun getMeterReadingData(readingId: String, houseNumber: Int): ApiResponse<MeterDataNetworkModel>
    /**
     * Submitting and modifying both take only a reading id and return the same result model.
     */
    suspend fun submitMeterReadings(readingId: String): ApiResponse<SubmitMeterReadingsResultNetworkModel>
    suspend fun modifyMeterReadings(readingId: String): ApiResponse<SubmitMeterReadingsResultNetworkModel>
    suspend fun getOutstandingMeterReadings(): ApiResponse<List<OutstandingMeterReadingNetworkModel>>
    /**
     * The only call here scoped by an account id.
     */
    suspend fun getMeters(accountId: String): ApiResponse<List<EnergyMeterNetworkModel>>
}
