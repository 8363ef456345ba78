/*
 * Declares how callers read the product status as a flow of data containers.
 */
package com.seldavan.enecoapp.shared.usecase.products

import com.seldavan.enecoapp.shared.core.model.products.ProductStatus
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface GetProductStatusUseCase {
    /**
     * refresh defaults to false, so execute() with no arguments does not force a reload.
     */
    fun execute(refresh: Boolean = false): Flow<CommonDataContainer<ProductStatus>>
}
