/*
 * Serializable network form of a variable price component that converts into either the database
 * model or the domain model, mapping each nested currency amount through its own converter.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class UsageSummaryVariablePriceComponentNetworkModel(
    val amount: CurrencyAmountNetworkModel? = null,
    val tarrif: CurrencyAmountNetworkModel? = null,
    val type: String? = null
) {
    /**
     * Qualified this is needed inside apply, whose receiver has same-named properties; a null
     * amount or tarrif stays null rather than being converted.
     */
    fun toDatabaseModel() = UsageSummaryVariablePriceComponentDatabaseModel().apply {
        amount = this@UsageSummaryVariablePriceComponentNetworkModel.amount?.toDatabaseModel()
        tarrif = this@UsageSummaryVariablePriceComponentNetworkModel.tarrif?.toDatabaseModel()
        type = this@UsageSummaryVariablePriceComponentNetworkModel.type
    }

    fun toDomainModel() = UsageSummaryVariablePriceComponent(
        amount = amount?.toDomainModel(),
        tarrif = tarrif?.toDomainModel(),
        type = type
    )
}
