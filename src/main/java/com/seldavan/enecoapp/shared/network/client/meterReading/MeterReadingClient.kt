package com.seldavan.enecoapp.shared.network.client.meterReading

/**
 * Interface for meter reading client
 * This client is used to fetch data related to meter readings
 */
interface MeterReadingClient {
    suspend fun getReadings()
    suspend fun getMeterReadingData()
    /**
     * This overload narrows the request to a reading and a house number, whereas the overload
     * above takes no arguments.
     */
    suspend fun getMeterReadingData(readingId: String, houseNumber: Int)
    suspend fun submitMeterReadings(readingId: String)
    suspend fun modifyMeterReadings(readingId: String)
    suspend fun getOutstandingMeterReadings()
    /**
     * Meters are looked up per account, unlike the other calls, which take a reading id or
     * nothing.
     */
    suspend fun getMeters(accountId: String)
}
