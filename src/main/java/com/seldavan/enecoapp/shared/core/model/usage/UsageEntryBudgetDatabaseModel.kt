/*
 * Embedded Realm form of a usage entry's budget: one optional currency amount each for warmth,
 * gas, electricity, tap water and cooling, plus a total. Each amount is mapped to the domain
 * UsageEntryBudget by its own converter.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

class UsageEntryBudgetDatabaseModel : EmbeddedRealmObject {
    var warmth: CurrencyAmountDatabaseModel? = null
    var gas: CurrencyAmountDatabaseModel? = null
    var electricity: CurrencyAmountDatabaseModel? = null
    var tapWater: CurrencyAmountDatabaseModel? = null
    var cooling: CurrencyAmountDatabaseModel? = null
    var total: CurrencyAmountDatabaseModel? = null

    /**
     * The total is copied as stored, not summed from the parts, and any missing amount stays null.
     */
    fun toDomainModel(): UsageEntryBudget = UsageEntryBudget(
        warmth = warmth?.toDomainModel(),
        gas = gas?.toDomainModel(),
        electricity = electricity?.toDomainModel(),
        tapWater = tapWater?.toDomainModel(),
        cooling = cooling?.toDomainModel(),
        total = total?.toDomainModel(),
    )
}
