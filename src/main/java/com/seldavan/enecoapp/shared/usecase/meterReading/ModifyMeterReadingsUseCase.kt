package com.seldavan.enecoapp.shared.usecase.meterReading

import kotlinx.coroutines.flow.Flow

interface ModifyMeterReadingsUseCase {
    /**
     * Returns a flow; nothing runs until it is collected.
     */
    fun execute(readingId: String): Flow<*>
}
