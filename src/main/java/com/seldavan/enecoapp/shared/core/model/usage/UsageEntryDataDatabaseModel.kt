package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

class UsageEntryDataDatabaseModel : EmbeddedRealmObject {
    /**
     * Stored as a RealmInstant and converted to a kotlinx Instant by InstantConverter on read.
     */
    var date: RealmInstant? = null
    /**
     * Every product field uses UsageEntryDataProductDatabaseModel, so gas, electricity,
     * redelivery, warmth, tap water, solar insight and produced all share one shape and one
     * mapper.
     */
    var gas: UsageEntryDataProductDatabaseModel? = null
    var electricity: UsageEntryDataProductDatabaseModel? = null
    var redelivery: UsageEntryDataProductDatabaseModel? = null
    var warmth: UsageEntryDataProductDatabaseModel? = null
    var tapWater: UsageEntryDataProductDatabaseModel? = null
    var solarInsight: UsageEntryDataProductDatabaseModel? = null
    var produced: UsageEntryDataProductDatabaseModel? = null
    /**
     * The three totals are separate stored amounts that are copied, not computed, when read.
     */
    var totalCostInclVat: CurrencyAmountDatabaseModel? = null
    var totalFixedCostInclVat: CurrencyAmountDatabaseModel? = null
    var totalUsageCostInclVat: CurrencyAmountDatabaseModel? = null

    fun toDomainModel(): UsageEntryData = UsageEntryData(
        date = date?.let { InstantConverter().toDomainModel(it) },
        gas = gas?.toDomainModel(),
        electricity = electricity?.toDomainModel(),
        redelivery = redelivery?.toDomainModel(),
        warmth = warmth?.toDomainModel(),
        tapWater = tapWater?.toDomainModel(),
        solarInsight = solarInsight?.toDomainModel(),
        produced = produced?.toDomainModel(),
        totalCostInclVat = totalCostInclVat?.toDomainModel(),
        totalFixedCostInclVat = totalFixedCostInclVat?.toDomainModel(),
        totalUsageCostInclVat = totalUsageCostInclVat?.toDomainModel(),
    )
}
