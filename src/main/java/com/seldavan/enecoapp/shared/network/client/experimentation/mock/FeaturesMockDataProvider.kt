/*
 * Supplies a canned feature list through the MockDataProvider contract, returning a Success that
 * wraps a one-element list without any network request.
 */
package com.seldavan.enecoapp.shared.network.client.experimentation.mock

import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class FeaturesMockDataProvider : MockDataProvider<List<FeatureNetworkModel>> {

    /**
     * Builds the same result on every call, so the list always has exactly one entry.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): ApiResponse<List<FeatureNetworkModel>> {

        // This text matches the definition in FeatureMockDataProvider character for character. A
        // change to one does not reach the other, so the single-feature and list mocks can drift
        // apart.
        val value = """{
"defaultValue":false,
"project":"prj_placeholder",
"rules":[
    {
        "coverage":1,
        "hashAttribute":"deviceId",
        "seed":"474500-mobile-energy-tile-date-and-price",
        "hashVersion":2,
        "variations":[false,true],
        "weights":[0.5,0.5],
        "key":"474500-mobile-energy-tile-date-and-price",
        "meta":[
            {"key":"0","name":"Control"},
            {"key":"1","name":"Variation 1"}
        ],
        "phase":"0",
        "name":"474500-mobile-energy-tile-date-and-price"
    }
]
}"""

        // The single model is wrapped with listOf, under the id mobile-energy-tile.
        return Success(listOf(FeatureNetworkModel(id = "mobile-energy-tile", definition = value)))
    }
}
