/*
 * Holds energy-tax details decoded by kotlinx.serialization, where missing fields become empty
 * lists or null. It maps them to a database entity or a domain object by converting each tariff
 * bracket and cost line one element at a time.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

@Serializable
data class EnergyTaxDetailsNetworkModel(
    val tariffs: List<EnergyTaxTariffBracketNetworkModel> = emptyList(),
    val costs: List<ProductRatesVatNetworkModel> = emptyList(),
    val totalCost: ProductRatesVatNetworkModel? = null
) {
    fun toDatabaseModel(): EnergyTaxDetailsDatabaseModel = EnergyTaxDetailsDatabaseModel().also {
        // Each list is mapped element by element first, then passed through ListConverter before
        // being assigned to the entity's field.
        it.tariffs = ListConverter<EnergyTaxTariffBracketDatabaseModel>().toDatabase(tariffs.map { it.toDatabaseModel() })
        it.costs = ListConverter<ProductRatesVatDatabaseModel>().toDatabase(costs.map { it.toDatabaseModel() })
        it.totalCost = totalCost?.toDatabaseModel()
    }

    fun toDomainModel() = EnergyTaxDetails(
        tariffs.map { it.toDomainModel() },
        costs.map { it.toDomainModel() },
        totalCost?.toDomainModel()
    )
}
