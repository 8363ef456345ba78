/*
 * Declares a availability check whose answer arrives as a flow of Boolean containers; refresh
 * defaults to false.
 */
package com.seldavan.enecoapp.shared.usecase.products

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Checks AFCO offer availability.
 */
interface HasContractExtensionOfferUseCase {
    fun execute(refresh: Boolean = false): Flow<CommonDataContainer<Boolean>>
}
