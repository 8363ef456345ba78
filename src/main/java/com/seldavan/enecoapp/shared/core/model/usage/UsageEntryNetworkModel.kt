/*
 * Serializable response model of one usage entry, which converts either to its Realm form for
 * storage or straight to the domain UsageEntry.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.serialization.Serializable

@Serializable
data class UsageEntryNetworkModel(
    val actual: UsageEntryDataNetworkModel? = null,
    val previousYear: UsageEntryDataNetworkModel? = null,
    val budget: UsageEntryBudgetNetworkModel? = null,
    val weather: UsageEntryWeatherNetworkModel? = null,
) {
    /**
     * The qualified this@UsageEntryNetworkModel is needed because, inside apply, the bare names
     * refer to the new database model's own fields, which are still null.
     */
    fun toDatabaseModel(): UsageEntryDatabaseModel = UsageEntryDatabaseModel().apply {
        actual = this@UsageEntryNetworkModel.actual?.toDatabaseModel()
        previousYear = this@UsageEntryNetworkModel.previousYear?.toDatabaseModel()
        budget = this@UsageEntryNetworkModel.budget?.toDatabaseModel()
        weather = this@UsageEntryNetworkModel.weather?.toDatabaseModel()
    }

    /**
     * Maps without going through the database model and fills the same four UsageEntry fields,
     * each null when absent.
     */
    fun toDomainModel(): UsageEntry = UsageEntry(
        actual = actual?.toDomainModel(),
        previousYear = previousYear?.toDomainModel(),
        budget = budget?.toDomainModel(),
        weather = weather?.toDomainModel()
    )
}
