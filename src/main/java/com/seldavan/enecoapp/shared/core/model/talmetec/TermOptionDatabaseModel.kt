/*
 * Embedded Realm copy of a term option, mapped field for field to the domain TermOption.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.types.EmbeddedRealmObject

open class TermOptionDatabaseModel : EmbeddedRealmObject {
    var terms: Int? = null
    var amount: Double? = null

    fun toDomainModel(): TermOption = TermOption(
        terms = terms,
        amount = amount,
    )
}
