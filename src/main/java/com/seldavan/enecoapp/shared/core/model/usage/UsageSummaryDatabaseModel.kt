/*
 * Usage summary stored inside a parent Realm object, since an embedded object has no independent
 * lifetime.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.EmbeddedRealmObject

class UsageSummaryDatabaseModel : EmbeddedRealmObject {
    var aggregationTotals: UsageSummaryAggregationTotalsDatabaseModel? = null

    /**
     * Null totals carry through as null instead of failing.
     */
    fun toDomainModel(): UsageSummary {
        return UsageSummary(
            aggregationTotals = aggregationTotals?.toDomainModel(),
        )
    }
}
