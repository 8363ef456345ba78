package com.seldavan.enecoapp.shared.repository.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.MandateListDatabaseModel

// Maps the cached mandate list to domain models.
internal object MandateListToDomainFunction {
    /**
     * Produces an untyped list; callers must cast elements to the mandate domain type.
     */
    val instance: (MandateListDatabaseModel) -> List<*> =
        MandateListDatabaseModel::toDomainModels
}
