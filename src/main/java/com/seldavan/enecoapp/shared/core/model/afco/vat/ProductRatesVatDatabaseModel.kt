/*
 * Stores the three VAT amounts of a product rate as an embedded Realm object and converts them
 * back into the ProductRatesVat domain value.
 */
package com.seldavan.enecoapp.shared.core.model.afco.vat

open class ProductRatesVatDatabaseModel : io.realm.kotlin.types.EmbeddedRealmObject {
    var vatExcluded: com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel? = null
    var vatIncluded: com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel? = null
    var vatAmount: com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel? = null

    fun toDomainModel(): ProductRatesVat {
        return ProductRatesVat(
                vatExcluded = vatExcluded?.toDomainModel(),
                vatIncluded = vatIncluded?.toDomainModel(),
                vatAmount = vatAmount?.toDomainModel()
        )
    }
}
