/*
 * An embedded Realm object that stores both VAT amounts and rebuilds the domain Vat when read.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

public class VatDatabaseModel: EmbeddedRealmObject {
    public var inclVat: CurrencyAmountDatabaseModel? = null
    public var exclVat: CurrencyAmountDatabaseModel? = null

    /**
     * A missing stored amount becomes null in the result rather than being converted.
     */
    public fun toDomainModel(): Vat {
        return Vat(
            inclVat = inclVat?.toDomainModel(),
            exclVat = exclVat?.toDomainModel()
        )
    }
}
