/*
 * Decodes a fixed price component from JSON and maps it to either the Realm storage model or the
 * domain model, copying interval and type and converting amount through its own model.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsageSummaryFixedPriceComponentNetworkModel(
    @SerialName("amount") val amount: CurrencyAmountNetworkModel? = null,
    @SerialName("interval") val interval: String? = null,
    @SerialName("type") val type: String? = null,
) {
    fun toDatabaseModel(): UsageSummaryFixedPriceComponentDatabaseModel {
        return UsageSummaryFixedPriceComponentDatabaseModel().apply {
            // Inside apply, bare names mean the database object's fields, hence the qualified
            // this.
            amount = this@UsageSummaryFixedPriceComponentNetworkModel.amount?.toDatabaseModel()
            interval = this@UsageSummaryFixedPriceComponentNetworkModel.interval
            type = this@UsageSummaryFixedPriceComponentNetworkModel.type
        }
    }

    fun toDomainModel(): UsageSummaryFixedPriceComponent {
        return UsageSummaryFixedPriceComponent(
            amount = amount?.toDomainModel(),
            interval = interval,
            type = type,
        )
    }
}
