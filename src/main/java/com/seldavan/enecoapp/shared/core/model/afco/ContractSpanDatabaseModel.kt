package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.UsagesByPeriod
import io.realm.kotlin.types.EmbeddedRealmObject

open class ContractSpanDatabaseModel : EmbeddedRealmObject {
    var duration: Int? = null
    var byPeriod: String? = null

    fun toDomainModel() = ContractSpan(
        duration,
        byPeriod?.let {
            // The period is resolved through UsagesByPeriod.valueOf only when byPeriod is
            // non-null; a null byPeriod gives a null period.
            UsagesByPeriod.valueOf(it)
        }
    )
}
