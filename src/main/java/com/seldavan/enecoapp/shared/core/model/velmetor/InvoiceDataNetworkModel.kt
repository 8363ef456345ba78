/*
 * Carries a deserialized invoice and its status, and maps both to stored and domain forms, turning
 * each null field into null.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceDataNetworkModel(
    @Required val invoice: InvoiceV2NetworkModel? = null,
    @Required val status: InvoiceStatusEnumNetworkModel? = null
) {

    fun toDatabaseModel(): InvoiceDataDatabaseModel {
        return InvoiceDataDatabaseModel().apply {
            invoice = this@InvoiceDataNetworkModel.invoice?.toDatabaseModel()
            status = this@InvoiceDataNetworkModel.status?.name
        }
    }

    fun toDomainModel(): InvoiceData {
        // Status crosses enums by constant name, so both enums must keep matching names or valueOf
        // throws.
        return InvoiceData(
            invoice?.toDomainModel(),
            status?.let { InvoiceStatusEnum.valueOf(it.toString()) }
        )
    }
}
