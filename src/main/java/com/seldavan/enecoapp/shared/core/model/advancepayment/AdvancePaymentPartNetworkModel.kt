/*
 * Serializable network form of one advance payment part. Every field defaults to null, so
 * kotlinx.serialization can decode JSON that omits any key. The same data maps either into a
 * mutable database model or into an immutable AdvancePaymentPart domain model.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class AdvancePaymentPartNetworkModel(
    val productRateInvoiceDescription: String? = null,
    val advancePaymentAmount: CurrencyAmountNetworkModel? = null,
    val description: String? = null,
    val advanceAmount: CurrencyAmountNetworkModel? = null,
    val advanceAmountVat: CurrencyAmountNetworkModel? = null
) {
    /**
     * Starts from an empty database model and copies each field across. A nested currency amount
     * is converted only when present, so a missing amount stays null and does not throw.
     */
    fun toDatabaseModel() = AdvancePaymentPartDatabaseModel().also {
        it.productRateInvoiceDescription = productRateInvoiceDescription
        it.advancePaymentAmount = advancePaymentAmount?.toDatabaseModel()
        it.description = description
        it.advanceAmount = advanceAmount?.toDatabaseModel()
        it.advanceAmountVat = advanceAmountVat?.toDatabaseModel()
    }

    /**
     * Builds the domain object in one constructor call with the same field mapping. The two text
     * fields pass through unchanged and the amounts convert null-safely.
     */
    fun toDomainModel() = AdvancePaymentPart(
        productRateInvoiceDescription = productRateInvoiceDescription,
        advancePaymentAmount = advancePaymentAmount?.toDomainModel(),
        description = description,
        advanceAmount = advanceAmount?.toDomainModel(),
        advanceAmountVat = advanceAmountVat?.toDomainModel()
    )
}
