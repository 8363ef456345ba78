/*
 * Holds one cost detail as decoded from the network, with every field optional, and converts it
 * into either a database or a domain model, delegating the nested VAT-inclusive rates to their own
 * mappers.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVat
import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class ProductCostDetailNetworkModel(
    val type: CostDetailTypeNetworkModel? = null,
    val costs: ProductRatesVatNetworkModel? = null,
    val key: String? = null,
    val value: String? = null
) {

    fun toDatabaseModel(): ProductCostDetailDatabaseModel {
        return ProductCostDetailDatabaseModel().apply {
            // The enum is stored by name, so a null type leaves the field null.
            this.type = this@ProductCostDetailNetworkModel.type?.name
            this.costs = this@ProductCostDetailNetworkModel.costs?.toDatabaseModel()
            this.key = this@ProductCostDetailNetworkModel.key
            this.value = this@ProductCostDetailNetworkModel.value
        }
    }

    fun toDomainModel(): ProductCostDetail {
        // This converts by name, so a network constant missing from CostDetailType makes valueOf
        // throw IllegalArgumentException.
        val costDetailType = type?.let { CostDetailType.valueOf(it.toString()) }
        val productRatesVat: ProductRatesVat? = costs?.toDomainModel()
        return ProductCostDetail(costDetailType, productRatesVat, key, value)
    }
}
