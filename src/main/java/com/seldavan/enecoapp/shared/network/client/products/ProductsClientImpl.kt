/*
 * Implements the products contract with three GET requests against v1 customer-account paths. Each
 * request is passed to the ApiClient perform extension with its own newly created mock data
 * provider. All three use an empty map, an empty body and a null fifth argument. They differ only
 * in path, response type and serializer, and any query flags are written directly into the path
 * strings.
 */
package com.seldavan.enecoapp.shared.network.client.products

import io.ktor.client.utils.EmptyContent
import com.seldavan.enecoapp.shared.core.model.products.ProductNetworkModel
import com.seldavan.enecoapp.shared.core.model.products.ProductOfferNetworkModel
import com.seldavan.enecoapp.shared.core.model.products.ProductStatusNetworkModel
import com.seldavan.enecoapp.shared.network.client.products.mock.ProductOffersMockDataProvider
import com.seldavan.enecoapp.shared.network.client.products.mock.ProductStatusMockDataProvider
import com.seldavan.enecoapp.shared.network.client.products.mock.ProductsMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.perform
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import kotlinx.serialization.builtins.ListSerializer
import org.koin.core.annotation.Factory

@Factory
class ProductsClientImpl(private val apiClient: ApiClient) : ProductsClient {
    /**
     * Asks for personalized offers through the query string. The reply is a JSON array, so
     * ListSerializer wraps the element serializer; a bare element serializer would not parse an
     * array.
     */
    override suspend fun getProductOffers(): ApiResponse<List<ProductOfferNetworkModel>> {
        return apiClient.perform(
            request = ApiRequest<List<ProductOfferNetworkModel>>(
                ApiUrl.CustomerAccount.v1("products/offers?personalized=true"),
                HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
                { ListSerializer(ProductOfferNetworkModel.serializer()) },
            ),
            mockDataProvider = ProductOffersMockDataProvider(),
        )
    }

    /**
     * A single object is expected here, so the plain serializer is used instead of a list
     * serializer.
     */
    override suspend fun getProductStatus(): ApiResponse<ProductStatusNetworkModel> {
        return apiClient.perform(
            request = ApiRequest<ProductStatusNetworkModel>(
                ApiUrl.CustomerAccount.v1("products/status"),
                HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
                { ProductStatusNetworkModel.serializer() },
            ),
            mockDataProvider = ProductStatusMockDataProvider()
        )
    }
    /**
     * The includeproductrates flag in the path asks for product rates along with the products. As
     * with offers, the array reply is decoded into a list.
     */
    override suspend fun getProducts(): ApiResponse<List<ProductNetworkModel>> {
        return apiClient.perform(
            request = ApiRequest<List<ProductNetworkModel>>(
                ApiUrl.CustomerAccount.v1("products?includeproductrates=true"),
                HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
                { ListSerializer(ProductNetworkModel.serializer()) },
            ),
            mockDataProvider = ProductsMockDataProvider(),
        )
    }
}
