/*
 * Converts a network rate component into either a database entity or a domain object, handing vat
 * to its own converters.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatNetworkModel
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ProductRatesComponentNetworkModel(
    @Required val type: ProductRateDetailComponentTypeNetworkModel? = null,
    val description: String? = null,
    val vat: ProductRatesVatNetworkModel? = null
) {
    fun toDatabaseModel() = ProductRatesComponentDatabaseModel().also {
        it.type = type?.name
        it.description = description
        it.vat = vat?.toDatabaseModel()
    }

    /**
     * Matches the domain type by constant name; valueOf throws if the domain enum lacks that name.
     */
    fun toDomainModel() = ProductRatesComponent(
        type = type?.let { ProductRateDetailComponentType.valueOf(it.toString()) },
        description = description,
        vat = vat?.toDomainModel()
    )
}
