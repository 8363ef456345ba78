/*
 * Declares suspending reads for the customer's product offers, product status and product list.
 * Each returns an ApiResponse around one network model or a list of them.
 */
package com.seldavan.enecoapp.shared.network.client.products

import com.seldavan.enecoapp.shared.core.model.products.ProductNetworkModel
import com.seldavan.enecoapp.shared.core.model.products.ProductOfferNetworkModel
import com.seldavan.enecoapp.shared.core.model.products.ProductStatusNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface ProductsClient {
    suspend fun getProductOffers(): ApiResponse<List<ProductOfferNetworkModel>>
    suspend fun getProductStatus(): ApiResponse<ProductStatusNetworkModel>
    suspend fun getProducts(): ApiResponse<List<ProductNetworkModel>>
}
