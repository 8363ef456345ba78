/*
 * Network form of a contract span, with conversions to the database and domain models that keep
 * null fields null.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.UsagesByPeriod
import com.seldavan.enecoapp.shared.core.model.shared.UsagesByPeriodNetworkModel
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ContractSpanNetworkModel(
    // Both fields must be present in the payload even though they have defaults
    @Required val duration: Int? = null,
    @Required val byPeriod: UsagesByPeriodNetworkModel? = null
) {
    /**
     * The database model is created empty and then filled; byPeriod is stored as its name.
     */
    fun toDatabaseModel() = ContractSpanDatabaseModel().apply {
        duration = this@ContractSpanNetworkModel.duration
        byPeriod = this@ContractSpanNetworkModel.byPeriod?.name
    }

    /**
     * Matches byPeriod to a UsagesByPeriod constant by its string form; valueOf throws if no
     * constant matches.
     */
    fun toDomainModel() =
        ContractSpan(
            duration = duration,
            byPeriod = byPeriod?.toString()?.let { UsagesByPeriod.valueOf(it) }
        )
}
