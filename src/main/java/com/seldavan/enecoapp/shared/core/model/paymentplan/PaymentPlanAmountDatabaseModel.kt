/*
 * Embedded Realm record of three currency amounts, each converted on its own when present.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

open class PaymentPlanAmountDatabaseModel : EmbeddedRealmObject {
    var vatExcluded: CurrencyAmountDatabaseModel? = null
    var vatIncluded: CurrencyAmountDatabaseModel? = null
    /**
     * Read as stored: nothing here checks that vatAmount equals vatIncluded minus vatExcluded.
     */
    var vatAmount: CurrencyAmountDatabaseModel? = null

    fun toDomainModel(): PaymentPlanAmount = PaymentPlanAmount(
        vatExcluded = vatExcluded?.toDomainModel(),
        vatIncluded = vatIncluded?.toDomainModel(),
        vatAmount = vatAmount?.toDomainModel()
    )
}
