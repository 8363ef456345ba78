/*
 * Converts a serialized per-invoice error payload into a Realm database object or a domain object,
 * mapping each nested error through its own converter.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceErrorNetworkModel(
    val invoiceId: String? = null,
    val errors: List<ErrorNetworkModel>? = null
) {
    fun toDatabaseModel() = InvoiceErrorDatabaseModel().apply {
        this.invoiceId = this@InvoiceErrorNetworkModel.invoiceId
        errors = this@InvoiceErrorNetworkModel.errors?.map { it.toDatabaseModel() }?.toRealmList()
            ?: realmListOf()
    }

    fun toDomainModel() = InvoiceError(
        invoiceId = this.invoiceId,
        errors = this.errors?.map { it.toDomainModel() }
    )
}
