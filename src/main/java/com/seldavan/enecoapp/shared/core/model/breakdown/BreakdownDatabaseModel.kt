package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList

class BreakdownDatabaseModel : EmbeddedRealmObject {
    /**
     * An unrecognised period name makes PeriodEnum.valueOf throw; null stays null.
     */
    var period: String? = null
    var dateFrom: RealmInstant? = null
    var dateTo: RealmInstant? = null
    var hasDynamicPricingAmounts: Boolean? = null
    var totalAmount: CurrencyAmountDatabaseModel? = null
    var totalUsage: DecimalAmountDatabaseModel? = null
    var breakdown: RealmList<BreakdownEntryDatabaseModel> = realmListOf()

    fun toDomainModel(): Breakdown = Breakdown(
        period = period?.let { PeriodEnum.valueOf(it) },
        dateFrom = dateFrom?.let { LocalDateConverter().toDomainModel(it) },
        dateTo = dateTo?.let { LocalDateConverter().toDomainModel(it) },
        hasDynamicPricingAmounts = hasDynamicPricingAmounts,
        totalAmount = totalAmount?.toDomainModel(),
        totalUsage = totalUsage?.toDomainModel(),
        breakdown = breakdown.map { it.toDomainModel() },
    )
}
