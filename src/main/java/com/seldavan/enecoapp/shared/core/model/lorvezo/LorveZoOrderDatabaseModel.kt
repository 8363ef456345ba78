/*
 * Embedded Realm record of an order, converted to LorveZoOrder with every field copied except
 * productType, which is parsed back into the ProductType enum.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import io.realm.kotlin.types.EmbeddedRealmObject

open class LorveZoOrderDatabaseModel : EmbeddedRealmObject {
    var contractDurationInYears: Int? = null
    var productType: String? = null
    var isDynamicPricingProduct: Boolean? = null
    var startDate: String? = null
    var endDate: String? = null
    var isContractRenewal: Boolean? = null

    fun toDomainModel(): LorveZoOrder = LorveZoOrder(
        contractDurationInYears = contractDurationInYears,
        productType = productType?.let { ProductType.valueOf(it) },
        isDynamicPricingProduct = isDynamicPricingProduct,
        startDate = startDate,
        endDate = endDate,
        isContractRenewal = isContractRenewal
    )
}
