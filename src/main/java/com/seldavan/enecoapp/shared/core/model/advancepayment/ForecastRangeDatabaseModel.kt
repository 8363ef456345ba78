/*
 * Stores a forecast range embedded in another Realm object and converts it to the domain
 * ForecastRange.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

class ForecastRangeDatabaseModel : EmbeddedRealmObject {
    var min: CurrencyAmountDatabaseModel? = null
    var max: CurrencyAmountDatabaseModel? = null
    var amount: CurrencyAmountDatabaseModel? = null

    /**
     * Null fields stay null, so a partly stored range yields a partly filled domain range.
     */
    fun toDomainModel(): ForecastRange {
        return ForecastRange(
            min = min?.toDomainModel(),
            max = max?.toDomainModel(),
            amount = amount?.toDomainModel(),
        )
    }
}
