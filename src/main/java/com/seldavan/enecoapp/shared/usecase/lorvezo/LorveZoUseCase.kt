/*
 * Declares the contract for streaming a display model built from the order status.
 */
package com.seldavan.enecoapp.shared.usecase.lorvezo

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface LorveZoUseCase {
    fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<LorveZoUseCaseModel>>
}
