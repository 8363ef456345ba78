/*
 * Deserialized budget amounts per energy category are converted into either a database model or a
 * domain model. Each category converts on its own through its amount's matching conversion method,
 * and a missing category stays null in both outputs.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a category absent from the payload decodes as null instead of
 * failing.
 */
@Serializable
data class UsageEntryBudgetNetworkModel(
    val warmth: CurrencyAmountNetworkModel? = null,
    val gas: CurrencyAmountNetworkModel? = null,
    val electricity: CurrencyAmountNetworkModel? = null,
    val tapWater: CurrencyAmountNetworkModel? = null,
    val cooling: CurrencyAmountNetworkModel? = null,
    val total: CurrencyAmountNetworkModel? = null,
) {
    fun toDatabaseModel(): UsageEntryBudgetDatabaseModel {
        // Inside apply, bare names resolve to the database model's own properties, so the
        // qualified this@ is needed; plain warmth = warmth would copy the field onto itself.
        return UsageEntryBudgetDatabaseModel().apply {
            warmth = this@UsageEntryBudgetNetworkModel.warmth?.toDatabaseModel()
            gas = this@UsageEntryBudgetNetworkModel.gas?.toDatabaseModel()
            electricity = this@UsageEntryBudgetNetworkModel.electricity?.toDatabaseModel()
            tapWater = this@UsageEntryBudgetNetworkModel.tapWater?.toDatabaseModel()
            cooling = this@UsageEntryBudgetNetworkModel.cooling?.toDatabaseModel()
            total = this@UsageEntryBudgetNetworkModel.total?.toDatabaseModel()
        }
    }

    fun toDomainModel(): UsageEntryBudget {
        // No receiver clash here, so the unqualified properties read this network model directly.
        return UsageEntryBudget(
            warmth = warmth?.toDomainModel(),
            gas = gas?.toDomainModel(),
            electricity = electricity?.toDomainModel(),
            tapWater = tapWater?.toDomainModel(),
            cooling = cooling?.toDomainModel(),
            total = total?.toDomainModel(),
        )
    }
}
