package com.seldavan.enecoapp.shared.core.model.energyinsights

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateTimeConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class EnergyInsightsUsageFlowDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * interval must hold a UsageFlowInterval constant name such as TEN_SECONDS, not its value
     * string tenSeconds; valueOf matches names only and throws otherwise.
     */
    var interval: String? = null
    var energyType: String? = null
    var from: RealmInstant? = null
    var to: RealmInstant? = null
    var usageFlows: RealmList<UsageFlowEntryDatabaseModel> = realmListOf()

    fun toDomainModel(): EnergyInsightsUsageFlow = EnergyInsightsUsageFlow(
        interval = interval?.let { UsageFlowInterval.valueOf(it) },
        energyType = energyType?.let { EnergyFlowType.valueOf(it) },
        from = from?.let { LocalDateTimeConverter().toDomainModel(it) },
        to = to?.let { LocalDateTimeConverter().toDomainModel(it) },
        usageFlows = usageFlows.map { it.toDomainModel() }
    )
}
