package com.seldavan.enecoapp.shared.core.model.velmetor

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceV2NetworkModel(

    @Required val id: Int? = null,
    @Required val type: String? = null,
    @SerialName("date") val dateStr: String? = null, //Defines the Invoice Date.
    @SerialName("dueDate") val dueDateStr: String? = null, //Defines the Invoice Due Date.
    val period: InvoicePeriodNetworkModel? = null,
    @Required val outstandingAmount: CurrencyAmountNetworkModel? = null,
    val isInTalmeTec: Boolean? = null,

    /**
     * Returns state whether the invoice is payed.
     */
    val isPaid: Boolean? = null,
    /**
     * Returns date on which the payment of the invoice is received.
     */
    val paidOn: String? = null,
    /**
     * Returns paid amount.
     */
    val amountPaid: CurrencyAmountNetworkModel? = null,
    /**
     * Define collection of decline reasons for payment arrangement.
     */
    val talmeTecDeclineReasons: List<String>? = null,
    /**
     * Define flag whether the payment arrangement is possible for invoice.
     */
    val talmeTecIsPossible: Boolean? = null,
    /**
     * Define planned payment date.
     */
    @SerialName("plannedPaymentDate") val plannedPaymentDateStr: String? = null,
    /**
     * Returns total amount of invoice.
     */
    val totalAmount: CurrencyAmountNetworkModel? = null,
    /**
     * Returns invoice amount.
     */
    val invoiceAmount: CurrencyAmountNetworkModel? = null,
    /**
     * Returns invoice amount in payment arrangement.
     */
    val invoiceAmountInArrangement: CurrencyAmountNetworkModel? = null,
) {
    /**
     * Builds a fresh database object on every call; nested amounts and the period are converted
     * only when present, so absent values stay null in storage.
     */
    fun toDatabaseModel(): InvoiceV2DatabaseModel {
        return InvoiceV2DatabaseModel().apply {
            this.id = this@InvoiceV2NetworkModel.id
            this.type = this@InvoiceV2NetworkModel.type
            this.dateStr = this@InvoiceV2NetworkModel.dateStr
            this.dueDateStr = this@InvoiceV2NetworkModel.dueDateStr
            this.period = this@InvoiceV2NetworkModel.period?.toDatabaseModel()
            this.outstandingAmount = this@InvoiceV2NetworkModel.outstandingAmount?.toDatabaseModel()
            // The database model names these flags inTalmeTec and paid, without the "is"
            // prefix used here.
            this.isInTalmeTec = this@InvoiceV2NetworkModel.isInTalmeTec
            this.isPaid = this@InvoiceV2NetworkModel.isPaid
            this.paidOn = this@InvoiceV2NetworkModel.paidOn
            this.amountPaid = this@InvoiceV2NetworkModel.amountPaid?.toDatabaseModel()
            this.talmeTecDeclineReasons = this@InvoiceV2NetworkModel.talmeTecDeclineReasons?.let { ListConverter<String>().toDatabase(it) } ?: realmListOf()
            this.talmeTecIsPossible = this@InvoiceV2NetworkModel.talmeTecIsPossible
            this.plannedPaymentDateStr = this@InvoiceV2NetworkModel.plannedPaymentDateStr
            this.totalAmount = this@InvoiceV2NetworkModel.totalAmount?.toDatabaseModel()
            this.invoiceAmount = this@InvoiceV2NetworkModel.invoiceAmount?.toDatabaseModel()
            this.invoiceAmountInArrangement = this@InvoiceV2NetworkModel.invoiceAmountInArrangement?.toDatabaseModel()
        }
    }

    /**
     * Maps field by field without validation; every nullable value stays nullable, and the decline
     * reasons are copied into a new list so the domain object does not share this instance's list.
     */
    fun toDomainModel(): InvoiceV2 {
        return InvoiceV2(
            id = this.id,
            type = this.type,
            dateStr = this.dateStr,
            dueDateStr = this.dueDateStr,
            period = this.period?.toDomainModel(),
            outstandingAmount = this.outstandingAmount?.toDomainModel(),
            isInTalmeTec = this.isInTalmeTec,
            isPaid = this.isPaid,
            paidOn = this.paidOn,
            amountPaid = this.amountPaid?.toDomainModel(),
            talmeTecDeclineReasons = this.talmeTecDeclineReasons?.map { it },
            talmeTecIsPossible = this.talmeTecIsPossible,
            plannedPaymentDateStr = this.plannedPaymentDateStr,
            totalAmount = this.totalAmount?.toDomainModel(),
            invoiceAmount = this.invoiceAmount?.toDomainModel(),
            invoiceAmountInArrangement = this.invoiceAmountInArrangement?.toDomainModel()
        )
    }
}
