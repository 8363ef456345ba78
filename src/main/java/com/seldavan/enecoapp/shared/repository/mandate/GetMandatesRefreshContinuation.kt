package com.seldavan.enecoapp.shared.repository.mandate

import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

// Fetches the mandates and converts the response to a refresh result.
internal suspend fun fetchMandatesAsRefreshResult(repository: MandateRepositoryImpl) =
    repository.client.getMandates().toRefreshResult()
