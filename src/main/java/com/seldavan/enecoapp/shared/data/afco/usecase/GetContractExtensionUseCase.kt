/*
 * Defines the use case that exposes contract extension offers as a flow of data container states.
 */
package com.seldavan.enecoapp.shared.data.afco.usecase

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.data.CommonDataContainer

import kotlinx.coroutines.flow.Flow

interface GetContractExtensionUseCase {
    fun execute(): Flow<CommonDataContainer<ContractExtension>>
}
