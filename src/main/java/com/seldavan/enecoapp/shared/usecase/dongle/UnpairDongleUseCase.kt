package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

/**
 * Removes the pairing of the current dongle.
 */
interface UnpairDongleUseCase {
    fun execute(): Flow<*>
}
