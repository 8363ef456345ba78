package com.seldavan.enecoapp.shared.usecase.meterReading

import kotlinx.coroutines.flow.Flow

interface GetMeterReadingDataUseCase {

    fun execute(forceRefresh: Boolean): Flow<*>

    /**
     * Overload for one reading; forwards readingId, houseNumber and forceRefresh as given.
     */
    fun execute(readingId: String, houseNumber: Int, forceRefresh: Boolean): Flow<*>
}
