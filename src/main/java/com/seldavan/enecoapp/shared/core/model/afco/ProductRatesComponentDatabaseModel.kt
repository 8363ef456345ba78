/*
 * Holds a rate component's type, description and VAT as an embedded Realm object and converts it
 * into the domain ProductRatesComponent.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

class ProductRatesComponentDatabaseModel : EmbeddedRealmObject {
    var type: String? = null

    var description: String? = null

    var vat: ProductRatesVatDatabaseModel? = null

    /**
     * A null type or vat stays null, but a type string matching no ProductRateDetailComponentType
     * constant makes valueOf throw IllegalArgumentException.
     */
    fun toDomainModel(): ProductRatesComponent {
        return ProductRatesComponent(
            type?.let { tariffType -> ProductRateDetailComponentType.valueOf(tariffType) },
            description,
            vat?.toDomainModel()
        )
    }
}
