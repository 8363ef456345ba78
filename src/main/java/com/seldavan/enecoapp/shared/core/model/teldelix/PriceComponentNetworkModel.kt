/*
 * Holds a serializable price component whose type and cost are both optional, and converts it to a
 * database record or a domain PriceComponent. In either conversion a null type or cost stays null.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class PriceComponentNetworkModel(
    val type: PriceComponentTypeNetworkModel? = null,
    val cost: CurrencyAmountNetworkModel? = null,
) {

    fun toDatabaseModel(): PriceComponentDatabaseModel {
        return PriceComponentDatabaseModel().apply {
            // Stores the Kotlin constant name, such as ENERGY_TAX, not the serialized string
            // energyTax.
            type = this@PriceComponentNetworkModel.type?.name
            cost = this@PriceComponentNetworkModel.cost?.toDatabaseModel()
        }
    }

    fun toDomainModel(): PriceComponent {
        return PriceComponent(
            type = type?.let {
                // Maps by constant name. valueOf throws IllegalArgumentException if
                // PriceComponentType has no constant with the same name.
                PriceComponentType.valueOf(it.toString())
            },
            cost = cost?.toDomainModel(),
        )
    }
}
