package com.seldavan.enecoapp.shared.usecase.meterReading

import kotlinx.coroutines.flow.Flow

interface GetMetersUseCase {
    /**
     * Callers that omit forceRefresh get false; the implementation cannot change this default.
     */
    fun execute(accounId: String, forceRefresh: Boolean = false): Flow<*>
}
