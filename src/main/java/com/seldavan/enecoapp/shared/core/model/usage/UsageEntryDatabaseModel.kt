/*
 * Embedded Realm form of one usage entry, grouping the actual figures, the previous year's
 * figures, the budget and the weather.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.EmbeddedRealmObject

class UsageEntryDatabaseModel : EmbeddedRealmObject {
    var actual: UsageEntryDataDatabaseModel? = null
    var previousYear: UsageEntryDataDatabaseModel? = null
    var budget: UsageEntryBudgetDatabaseModel? = null
    var weather: UsageEntryWeatherDatabaseModel? = null

    /**
     * Each part converts on its own and stays null when it is absent.
     */
    fun toDomainModel(): UsageEntry = UsageEntry(
        actual = actual?.toDomainModel(),
        previousYear = previousYear?.toDomainModel(),
        budget = budget?.toDomainModel(),
        weather = weather?.toDomainModel()
    )
}
