/*
 * Declares how callers get the contract extension offer alone, rather than the full offer list.
 */
package com.seldavan.enecoapp.shared.usecase.products

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.products.ProductOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Returns the AFCO (contract extension) offer specifically.
 */
interface GetContractExtensionOfferUseCase {
    /**
     * The element type is nullable because a Success may carry null when no offer of that type
     * exists.
     */
    fun execute(refresh: Boolean): Flow<CommonDataContainer<ProductOffer?>>
}
