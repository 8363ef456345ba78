/*
 * Supplies a canned feature definition through the MockDataProvider contract, so callers get a
 * Success holding one FeatureNetworkModel without any network request being made.
 */
package com.seldavan.enecoapp.shared.network.client.experimentation.mock

import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class FeatureMockDataProvider : MockDataProvider<FeatureNetworkModel> {

    /**
     * Builds the same result on every call: the JSON text below, stored under the id
     * mobile-energy-tile.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): ApiResponse<FeatureNetworkModel> {

        // The definition has defaultValue false and one rule with coverage 1 that hashes on the
        // deviceId attribute (hash version 2) and splits weights 0.5 and 0.5 between the
        // variations false and true, labelled Control and Variation 1 in meta.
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

        // The JSON goes into definition as a plain string and is not parsed or checked here.
        return Success(FeatureNetworkModel(id = "mobile-energy-tile", definition = value))
    }
}
