/*
 * Embedded Realm object that keeps usage interval and aggregation as nullable strings and turns
 * them back into UsageMetadata.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.EmbeddedRealmObject

open class UsageMetadataDatabaseModel() : EmbeddedRealmObject {
    var interval: String? = null

    var aggregation: String? = null

    fun toDomainModel(): UsageMetadata {
        // Each stored string goes through valueOf, and a null field stays null.
        return UsageMetadata(
            interval = interval?.let { UsageInterval.valueOf(it) },
            aggregation = aggregation?.let { UsageAggregation.valueOf(it) }
        )
    }
}
