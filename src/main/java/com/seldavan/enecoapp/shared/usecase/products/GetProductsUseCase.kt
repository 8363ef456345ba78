/*
 * Declares how callers get the user's products as a flow of data containers holding a list.
 */
package com.seldavan.enecoapp.shared.usecase.products

import com.seldavan.enecoapp.shared.core.model.products.Product
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface GetProductsUseCase {
    fun execute(refresh: Boolean): Flow<CommonDataContainer<List<Product>>>
}
