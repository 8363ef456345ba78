package com.seldavan.enecoapp.shared.repository.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

// Asks the client to cancel a mandate of the given type.
internal suspend fun cancelMandateThroughClient(repository: MandateRepositoryImpl, type: Mandate.MandateType) =
    repository.client.cancelMandate(type)
