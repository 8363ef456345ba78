/*
 * Holds a usage period decoded by kotlinx.serialization, where missing "from" or "to" keys default
 * to null, and maps it to a database model or a domain model.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsagePeriodNetworkModel(
    @SerialName("from")
    val from: Instant? = null,
    @SerialName("to")
    val to: Instant? = null
) {
    fun toDatabaseModel(): UsagePeriodDatabaseModel {
        return UsagePeriodDatabaseModel().apply {
            // A null bound skips InstantConverter, so the field keeps whatever the freshly created
            // UsagePeriodDatabaseModel holds.
            this.from = this@UsagePeriodNetworkModel.from?.let { InstantConverter().toDatabase(it) }
            this.to = this@UsagePeriodNetworkModel.to?.let { InstantConverter().toDatabase(it) }
        }
    }

    /**
     * The domain model takes both instants unchanged, nulls included.
     */
    fun toDomainModel(): UsagePeriod {
        return UsagePeriod(
            from = this.from,
            to = this.to
        )
    }
}
