package com.seldavan.enecoapp.shared.network.client.products.mock

import com.seldavan.enecoapp.shared.core.model.products.ProductNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Result
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.serialization.decodeFromString

/**
 * Serves products from a fixed JSON payload; mockConfig and updateConfig are not read, so every
 * call returns the same list.
 */
class ProductsMockDataProvider : MockDataProvider<List<ProductNetworkModel>> {
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): Result<List<ProductNetworkModel>, ApiError> {
        // The payload is wrapped in ApiSuccessHolder, so it must match the success envelope shape,
        // not a bare list; a shape mismatch throws here.
        val networkModel: ApiSuccessHolder<List<ProductNetworkModel>> = jsonParser.decodeFromString(productsResponse)

        return networkModel.toSuccess()
    }
}
