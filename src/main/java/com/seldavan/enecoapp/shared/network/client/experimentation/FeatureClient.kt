/*
 * Declares two suspend lookups for experimentation features: one returns the whole list, the other
 * returns a single feature by id.
 */
package com.seldavan.enecoapp.shared.network.client.experimentation

import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

internal interface FeatureClient {
    suspend fun getFeature(): ApiResponse<List<FeatureNetworkModel>>

    suspend fun getFeature(id: String): ApiResponse<FeatureNetworkModel>
}
