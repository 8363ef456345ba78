/*
 * Decodes the fixed offersResponse JSON into a list of product offers wrapped in ApiSuccessHolder,
 * then returns it as a success result. The output depends only on that text, not on the config
 * passed in.
 */
package com.seldavan.enecoapp.shared.network.client.products.mock

import com.seldavan.enecoapp.shared.core.model.products.ProductOfferNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.serialization.builtins.ListSerializer

internal class ProductOffersMockDataProvider : MockDataProvider<List<ProductOfferNetworkModel>> {

    /**
     * Decoding runs again on every call, so a malformed offersResponse fails here, when provide is
     * called, and not when the class loads.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ) = jsonParser.decodeFromString(ApiSuccessHolder.serializer(ListSerializer(ProductOfferNetworkModel.serializer())), offersResponse)
        .toSuccess()
}
