package com.seldavan.enecoapp.shared.repository.experimentation

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

// Fetches the features from the client and maps the response to a refresh result.
fun featureRefreshCoroutine(repository: FeatureRepositoryImpl) = suspend {
    // Nothing is fetched until the returned suspend lambda is invoked.
    repository.client.getFeature().toRefreshResult()
}
