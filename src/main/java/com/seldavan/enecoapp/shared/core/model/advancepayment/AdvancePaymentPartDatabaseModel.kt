/*
 * Stores one part of an advance payment as a Realm embedded object, so it lives inside a parent
 * record rather than standalone, and converts it into the domain AdvancePaymentPart.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Realm needs the empty constructor to create instances when reading data.
 */
open class AdvancePaymentPartDatabaseModel() : EmbeddedRealmObject {
    var productRateInvoiceDescription: String? = null
    var advancePaymentAmount: CurrencyAmountDatabaseModel? = null
    var description: String? = null
    var advanceAmount: CurrencyAmountDatabaseModel? = null
    var advanceAmountVat: CurrencyAmountDatabaseModel? = null

    /**
     * Null fields stay null, and each amount is converted only when present.
     */
    fun toDomainModel(): AdvancePaymentPart {
        return AdvancePaymentPart(
            productRateInvoiceDescription = productRateInvoiceDescription,
            advancePaymentAmount = this.advancePaymentAmount?.toDomainModel(),
            description = this.description,
            advanceAmount = this.advanceAmount?.toDomainModel(),
            advanceAmountVat = this.advanceAmountVat?.toDomainModel(),
        )
    }
}
