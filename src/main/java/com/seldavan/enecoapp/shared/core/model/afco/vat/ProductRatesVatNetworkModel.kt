/*
 * Carries a product rate's VAT breakdown as parsed from the network and converts it to a database
 * or domain model, passing each amount through its own converter.
 */
package com.seldavan.enecoapp.shared.core.model.afco.vat

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

/**
 * Each amount defaults to null, so a payload missing any of them still deserializes.
 */
@Serializable
data class ProductRatesVatNetworkModel(
    val vatExcluded: CurrencyAmountNetworkModel? = null,
    val vatIncluded: CurrencyAmountNetworkModel? = null,
    val vatAmount: CurrencyAmountNetworkModel? = null
) {
    /**
     * Fields are set after construction, and any null amount stays null in the result.
     */
    fun toDatabaseModel(): ProductRatesVatDatabaseModel {
        val databaseModel = ProductRatesVatDatabaseModel()
        databaseModel.vatExcluded = vatExcluded?.toDatabaseModel()
        databaseModel.vatIncluded = vatIncluded?.toDatabaseModel()
        databaseModel.vatAmount = vatAmount?.toDatabaseModel()
        return databaseModel
    }

    fun toDomainModel(): ProductRatesVat {
        return ProductRatesVat(
            vatExcluded = vatExcluded?.toDomainModel(),
            vatIncluded = vatIncluded?.toDomainModel(),
            vatAmount = vatAmount?.toDomainModel()
        )
    }
}
