package com.seldavan.enecoapp.shared.usecase.meterReading

interface SubmitMeterReadingsUseCase {
    /**
     * Suspends until the repository call ends; its result is returned untyped.
     */
    suspend fun execute(readingId: String): Any
}
