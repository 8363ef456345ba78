/*
 * Declares product and offer access. Product offers and products each come as a one-shot suspend
 * fetch and as a CFlow, while product status and the heat pump offer come as flows. Suspend calls
 * send a heat pump lead or decline an offer.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface ProductsModel {

    fun fetchProductOffersFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<List<ProductOffer>>>

    fun refreshProductOffers()

    /**
     * The only flow method here that returns a plain Flow rather than CFlow.
     */
    fun productStatus(forceRefresh: Boolean): Flow<CommonDataContainer<ProductStatus>>

    @androidx.annotation.Keep
    suspend fun fetchProductOffers(forceRefresh: Boolean): ApiResponse<List<ProductOffer>>

    @androidx.annotation.Keep
    suspend fun fetchProducts(forceRefresh: Boolean): ApiResponse<List<Product>>

    fun fetchProductsFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<List<Product>>>

    fun heatPumpOfferFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<HeatPumpOffer>>

    suspend fun heatPumpLead(): ApiResponse<NoData>

    /**
     * Identifies the offer by a product type string rather than by a ProductOffer object.
     */
    suspend fun declineProductOffer(productType: String): ApiResponse<NoData>
}
