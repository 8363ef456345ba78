/*
 * Declares access to experiment features, either one by id or the full list, each wrapped in a
 * CommonDataContainer and delivered as a Flow.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

import com.seldavan.enecoapp.shared.core.model.experimentation.Feature
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface FeatureRepository {
    fun getFeature(
        featureId: String
    ): Flow<CommonDataContainer<Feature>>

    fun getFeatures(): Flow<CommonDataContainer<List<Feature>>>
}
