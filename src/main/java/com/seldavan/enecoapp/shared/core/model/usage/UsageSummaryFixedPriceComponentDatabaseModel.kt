/*
 * Stores one fixed price component as an embedded Realm object, with a nested amount and two
 * strings, and turns it into a domain object.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

open class UsageSummaryFixedPriceComponentDatabaseModel : EmbeddedRealmObject {
    var amount: CurrencyAmountDatabaseModel? = null
    var interval: String? = null
    var type: String? = null

    /**
     * A null amount stays null; the strings pass through unchanged.
     */
    fun toDomainModel() = UsageSummaryFixedPriceComponent(
        amount = amount?.toDomainModel(),
        interval = interval,
        type = type,
    )
}
