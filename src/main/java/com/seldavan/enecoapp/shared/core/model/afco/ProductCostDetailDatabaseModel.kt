/*
 * Holds one cost detail embedded in a parent Realm object: a type name, VAT-split costs, a key and
 * a value, rebuilt into a ProductCostDetail.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

class ProductCostDetailDatabaseModel : EmbeddedRealmObject {
    var type: String? = null
    var costs: ProductRatesVatDatabaseModel? = null
    var key: String? = null
    var value: String? = null

    /**
     * Positional arguments must follow ProductCostDetail's parameter order; an unknown type string
     * makes CostDetailType.valueOf throw.
     */
    fun toDomainModel(): ProductCostDetail = ProductCostDetail(
        type?.let { CostDetailType.valueOf(it) },
        costs?.toDomainModel(),
        key,
        value
    )
}
