/*
 * Holds a nullable month and year as an embedded Realm object and converts them into an
 * InvoicePeriod.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.types.EmbeddedRealmObject

public class InvoicePeriodDatabaseModel : EmbeddedRealmObject {

    public var month: Int? = null

    public var year: Int? = null

    public fun toDomainModel(): InvoicePeriod {
        return InvoicePeriod(month, year)
    }
}
