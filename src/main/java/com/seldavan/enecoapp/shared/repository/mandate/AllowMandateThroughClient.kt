package com.seldavan.enecoapp.shared.repository.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

// Asks the client to allow a mandate of the given type.
internal suspend fun allowMandateThroughClient(repository: MandateRepositoryImpl, type: Mandate.MandateType) =
    repository.client.allowMandate(type)
