/*
 * Embedded Realm form of an invoice with its status, where the status name is read back with
 * InvoiceStatusEnum.valueOf, which throws for an unknown name.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.types.EmbeddedRealmObject

open class InvoiceDataDatabaseModel : EmbeddedRealmObject {
    var invoice: InvoiceV2DatabaseModel? = null
    var status: String? = null

    fun toDomainModel(): InvoiceData = InvoiceData(
        invoice?.toDomainModel(),
        status?.let { InvoiceStatusEnum.valueOf(it) }
    )
}
