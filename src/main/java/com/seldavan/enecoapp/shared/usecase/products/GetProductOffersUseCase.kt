/*
 * Declares how callers get every offer as a flow of data containers holding a list.
 */
package com.seldavan.enecoapp.shared.usecase.products

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.products.ProductOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Returns all known offers for a user.
 */
interface GetProductOffersUseCase {
    /**
     * refresh has no default, so each caller must decide whether to force a reload.
     */
    fun execute(refresh: Boolean): Flow<CommonDataContainer<List<ProductOffer>>>
}
