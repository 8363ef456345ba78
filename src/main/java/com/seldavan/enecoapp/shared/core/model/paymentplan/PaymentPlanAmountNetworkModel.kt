/*
 * Holds a payment plan amount decoded from JSON as VAT-excluded, VAT-included and VAT parts, and
 * turns it into a database or a domain model; each part goes through its own
 * CurrencyAmountNetworkModel converter.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON without any of these keys still decodes.
 */
@Serializable
data class PaymentPlanAmountNetworkModel(
    @SerialName("vatExcluded")
    val vatExcluded: CurrencyAmountNetworkModel? = null,
    @SerialName("vatIncluded")
    val vatIncluded: CurrencyAmountNetworkModel? = null,
    @SerialName("vatAmount")
    val vatAmount: CurrencyAmountNetworkModel? = null
) {
    fun toDatabaseModel(): PaymentPlanAmountDatabaseModel {
        // Fills the database model by setting its properties after it is built; a null part is set
        // to null rather than failing.
        val model = PaymentPlanAmountDatabaseModel()
        model.vatExcluded = vatExcluded?.toDatabaseModel()
        model.vatIncluded = vatIncluded?.toDatabaseModel()
        model.vatAmount = vatAmount?.toDatabaseModel()

        return model
    }

    /**
     * The same null-keeping mapping as toDatabaseModel, but into an immutable domain object.
     */
    fun toDomainModel() = PaymentPlanAmount(
        vatExcluded = vatExcluded?.toDomainModel(),
        vatIncluded = vatIncluded?.toDomainModel(),
        vatAmount = vatAmount?.toDomainModel()
    )
}
