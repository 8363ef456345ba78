package com.seldavan.enecoapp.shared.repository.meterReading

import kotlinx.coroutines.flow.Flow

/**
 * Cached reads take forceRefresh to bypass the cache; modify and submit always hit the client.
 */
interface MeterReadingRepository {
    /** Get meter reading data. Cached. */
    fun getMeterReadingData(forceRefresh: Boolean = false): Flow<*>
    /** Get meter reading data for the given [readingId] and [houseNumber]. Cached per key. */
    fun getMeterReadingData(readingId: String, houseNumber: Int, forceRefresh: Boolean = false): Flow<*>
    /** Get energy meters for an account. Cached per accountId. */
    fun getMeters(accountId: String, forceRefresh: Boolean = false): Flow<*>
    /** Get outstanding meter readings. Cached. */
    fun getOutstandingMeterReadings(forceRefresh: Boolean = false): Flow<*>
    /** Get readings list. Cached. */
    fun getReadings(forceRefresh: Boolean = false): Flow<*>
    /** Modify meter readings for the given [readingId]. */
    fun modifyMeterReadings(readingId: String): Flow<*>
    /** Submit meter readings for the given [readingId]. */
    fun submitMeterReadings(readingId: String): Flow<*>
}
