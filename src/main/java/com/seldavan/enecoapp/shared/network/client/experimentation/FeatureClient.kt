package com.seldavan.enecoapp.shared.network.client.experimentation

import com.seldavan.enecoapp.shared.core.model.experimentation.FeatureNetworkModel

internal interface FeatureClient {
    suspend fun getFeature(): Result<List<FeatureNetworkModel>>

    /**
     * Fetches a single feature by id instead of the full list.
     */
    suspend fun getFeature(id: String): Result<FeatureNetworkModel>
}
