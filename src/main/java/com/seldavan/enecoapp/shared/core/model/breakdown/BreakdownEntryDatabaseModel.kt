/*
 * Holds one breakdown entry embedded in a parent Realm object. Category type and denotation are
 * stored by enum name, and the percentage, amount and usages are nested decimal and currency
 * models.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import io.realm.kotlin.types.EmbeddedRealmObject

class BreakdownEntryDatabaseModel : EmbeddedRealmObject {
    /**
     * type and denotation are read back with valueOf, which throws IllegalArgumentException on a
     * name with no matching constant, so renaming a BreakdownCategoryType or DenotationType
     * constant breaks entries already stored.
     */
    var type: String? = null
    var description: String? = null
    var percentage: DecimalAmountDatabaseModel? = null
    var amount: CurrencyAmountDatabaseModel? = null
    var usage: DecimalAmountDatabaseModel? = null
    var averageUsage: DecimalAmountDatabaseModel? = null
    var similarUserCount: Int? = null
    var denotation: String? = null

    fun toDomainModel() = BreakdownEntry(
        type = type?.let { BreakdownCategoryType.valueOf(it) },
        description = description,
        percentage = percentage?.toDomainModel(),
        amount = amount?.toDomainModel(),
        usage = usage?.toDomainModel(),
        averageUsage = averageUsage?.toDomainModel(),
        similarUserCount = similarUserCount,
        denotation = denotation?.let { DenotationType.valueOf(it) }
    )
}
