package com.seldavan.enecoapp.shared.repository.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponse
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponseNetworkModel

// Maps a mandate network response to its domain model.
internal object MandateResponseToDomainFunction {
    /**
     * Bound method reference, so callers can pass the mapping as a plain function value without a
     * lambda.
     */
    val instance: (MandateResponseNetworkModel) -> MandateResponse =
        MandateResponseNetworkModel::toDomainModel
}
