package com.seldavan.enecoapp.shared.usecase.meterReading

import kotlinx.coroutines.flow.Flow

interface GetReadingsUseCase {

    /**
     * Readings list; forceRefresh is passed through unchanged.
     */
    fun execute(forceRefresh: Boolean): Flow<*>
}
