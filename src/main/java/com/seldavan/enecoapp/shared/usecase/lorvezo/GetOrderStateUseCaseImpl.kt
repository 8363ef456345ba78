/*
 * Passes order status requests straight to LorveZoRepository and returns the emitted containers
 * unchanged.
 */
package com.seldavan.enecoapp.shared.usecase.lorvezo

import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatus
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.lorvezo.LorveZoRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Factory

/**
 * Koin's Factory builds a fresh instance for each injection.
 */
@Factory
internal class GetOrderStateUseCaseImpl(private val repository: LorveZoRepository) :
    GetOrderStateUseCase {

    /**
     * An override cannot redeclare defaults, so the default of false comes from the interface.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<LorveZoOrderStatus>> =
        repository.getOrderStatus(forceRefresh)
}
