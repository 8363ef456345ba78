/*
 * Stores one variable price component of a usage summary as a Realm object embedded in a parent,
 * and maps it field by field to the domain model.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

class UsageSummaryVariablePriceComponentDatabaseModel : EmbeddedRealmObject {
    var amount: CurrencyAmountDatabaseModel? = null
    var tarrif: CurrencyAmountDatabaseModel? = null
    var type: String? = null

    fun toDomainModel(): UsageSummaryVariablePriceComponent =
        UsageSummaryVariablePriceComponent(
            amount = this.amount?.toDomainModel(),
            tarrif = this.tarrif?.toDomainModel(),
            type = this.type,
        )
}
