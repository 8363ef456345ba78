/*
 * Serializable VAT amounts, converted to database or domain models with nulls passed through.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class VatNetworkModel(
    val inclVat: CurrencyAmountNetworkModel? = null,
    val exclVat: CurrencyAmountNetworkModel? = null,
) {
    /**
     * Fields are set after construction, and this@VatNetworkModel is needed because inside apply
     * the bare names resolve to the database object's own fields.
     */
    fun toDatabaseModel() = VatDatabaseModel().apply {
        inclVat = this@VatNetworkModel.inclVat?.toDatabaseModel()
        exclVat = this@VatNetworkModel.exclVat?.toDatabaseModel()
    }

    fun toDomainModel() = Vat(
        inclVat = inclVat?.toDomainModel(),
        exclVat = exclVat?.toDomainModel(),
    )
}
