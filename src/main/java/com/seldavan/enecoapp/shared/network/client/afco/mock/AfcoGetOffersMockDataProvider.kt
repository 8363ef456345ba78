/*
 * Serves a canned contract-extension offers response. The bundled contractExtensionResponse JSON
 * is decoded as a success envelope and returned as a Success, so callers get the same shape as a
 * real response.
 */
package com.seldavan.enecoapp.shared.network.client.afco.mock

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.responses.afco.contractExtensionResponse
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class AfcoGetOffersMockDataProvider : MockDataProvider<ContractExtensionNetworkModel> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): Success<ContractExtensionNetworkModel> {
        // The JSON text is parsed again on every call, and malformed text makes decodeFromString
        // throw instead of returning a failure.
        return jsonParser.decodeFromString(
            ApiSuccessHolder.serializer(ContractExtensionNetworkModel.serializer()),
            contractExtensionResponse
        ).toSuccess()
    }
}
