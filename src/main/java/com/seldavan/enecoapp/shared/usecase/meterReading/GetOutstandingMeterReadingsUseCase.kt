package com.seldavan.enecoapp.shared.usecase.meterReading

import kotlinx.coroutines.flow.Flow

interface GetOutstandingMeterReadingsUseCase {

    /**
     * Outstanding readings; forceRefresh is forwarded without change.
     */
    fun execute(forceRefresh: Boolean): Flow<*>
}
