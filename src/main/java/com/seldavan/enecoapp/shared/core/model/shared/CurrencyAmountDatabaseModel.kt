/*
 * Holds a currency amount as an embedded Realm object and converts it to the domain
 * CurrencyAmount.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import io.realm.kotlin.types.EmbeddedRealmObject

public class CurrencyAmountDatabaseModel() : EmbeddedRealmObject {
    /**
     * Until set, the defaults describe a zero amount in EUR with scale 2.
     */
    public var value: Long = 0
    public var scale: Int = 2
    public var currency: String = "EUR"

    public fun toDomainModel(): CurrencyAmount {
        return CurrencyAmount(value, scale, currency)
    }
}
