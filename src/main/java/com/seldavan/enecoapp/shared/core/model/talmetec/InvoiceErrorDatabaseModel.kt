/*
 * Holds an invoice id and its error records as an embedded Realm object, and converts them into
 * the domain InvoiceError.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class InvoiceErrorDatabaseModel() : EmbeddedRealmObject {
    // ### Properties
    var invoiceId: String? = null
    /**
     * Starts as an empty list, so the mapping never gets null.
     */
    var errors: RealmList<ErrorDatabaseModel> = realmListOf()

    // ### Model methods
    fun toDomainModel(): InvoiceError =
        InvoiceError(
            invoiceId = this.invoiceId,
            errors = this.errors.map { it.toDomainModel() },
        )
}
