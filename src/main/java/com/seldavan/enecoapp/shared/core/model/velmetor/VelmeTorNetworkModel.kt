/*
 * Turns a decoded payment-status payload into either the domain model or a storable database
 * record. Both conversions copy the scalar fields unchanged and map the nested amount and each
 * invoice through that type's own converter. The database path also converts each invoice list
 * through ListConverter and sets the record's id from a key that the caller supplies.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * The talmeTecIsPossible key must be present in the JSON even though its value may be
 * null, so decoding fails if it is absent. Absent invoice lists decode as empty lists.
 */
@Serializable
data class VelmeTorNetworkModel(
    val nextChargeDate: String? = null,
    @Required
    val talmeTecIsPossible: Boolean? = null,
    val paymentMethodIsDirectDebit: Boolean? = null,
    val totalOutstandingAmount: CurrencyAmountNetworkModel? = null,
    val outstandingInvoices: List<InvoiceV2NetworkModel> = emptyList(),
    val overdueInvoices: List<InvoiceV2NetworkModel> = emptyList(),
    val closedInvoices: List<InvoiceV2NetworkModel> = emptyList()

) {
    /**
     * Null fields stay null, including a missing total amount, and each invoice list keeps its
     * order and length.
     */
    fun toDomainModel(): VelmeTor {
        return VelmeTor(
            nextChargeDate = nextChargeDate,
            talmeTecIsPossible = talmeTecIsPossible,
            paymentMethodIsDirectDebit = paymentMethodIsDirectDebit,
            totalOutstandingAmount = totalOutstandingAmount?.toDomainModel(),
            outstandingInvoices = outstandingInvoices.map { it.toDomainModel() },
            overdueInvoices = overdueInvoices.map { it.toDomainModel() },
            closedInvoices = closedInvoices.map { it.toDomainModel() },
        )
    }

    /**
     * uniqueKey becomes the record's _id, so two calls with the same key produce records with the
     * same identity.
     */
    fun toDatabaseModel(uniqueKey: String): VelmeTorDatabaseModel {
        // The qualified this@VelmeTorNetworkModel is needed because inside apply the receiver is
        // the database model, whose properties have the same names.
        return VelmeTorDatabaseModel().apply {
            _id = uniqueKey
            this.nextChargeDate = this@VelmeTorNetworkModel.nextChargeDate
            this.talmeTecIsPossible =
                this@VelmeTorNetworkModel.talmeTecIsPossible
            this.paymentMethodIsDirectDebit =
                this@VelmeTorNetworkModel.paymentMethodIsDirectDebit
            this.totalOutstandingAmount =
                this@VelmeTorNetworkModel.totalOutstandingAmount?.toDatabaseModel()
            // Each list gets a fresh ListConverter, and an empty invoice list is still passed to
            // toDatabase rather than skipped.
            this.outstandingInvoices = ListConverter<InvoiceV2DatabaseModel>().toDatabase(
                this@VelmeTorNetworkModel.outstandingInvoices.map { it.toDatabaseModel() }
            )
            this.overdueInvoices = ListConverter<InvoiceV2DatabaseModel>().toDatabase(
                this@VelmeTorNetworkModel.overdueInvoices.map { it.toDatabaseModel() }
            )
            this.closedInvoices = ListConverter<InvoiceV2DatabaseModel>().toDatabase(
                this@VelmeTorNetworkModel.closedInvoices.map { it.toDatabaseModel() }
            )
        }
    }
}
