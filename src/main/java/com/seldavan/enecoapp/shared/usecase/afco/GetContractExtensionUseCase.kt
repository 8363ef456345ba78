package com.seldavan.enecoapp.shared.usecase.afco

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Interface for retrieving contract extension offers
 */
interface GetContractExtensionUseCase {
    /**
     * Executes the call to  retrieve contracts extension offers
     * @param refresh is used to force a refresh of the offers
     */
    fun execute(refresh: Boolean = false): Flow<CommonDataContainer<ContractExtension>>
}
