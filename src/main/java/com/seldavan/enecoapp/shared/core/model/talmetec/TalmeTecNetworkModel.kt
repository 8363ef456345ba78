/*
 * Decoded TalmeTec data that converts either to the keyed Realm record or straight to TalmeTec.
 * Both paths convert the three currency amounts only when present and every invoice and term in
 * order; the Realm path also wraps the lists in RealmList.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceV2NetworkModel
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

@Serializable
data class TalmeTecNetworkModel(
    val amount: CurrencyAmountNetworkModel? = null,
    val arrangementId: Int? = null,
    val installments: Int? = null,
    val invoices: List<InvoiceV2NetworkModel> = listOf(),
    val outstandingAmount: CurrencyAmountNetworkModel? = null,
    val paymentMark: String? = null,
    val periodicity: String? = null,
    val startDate: String? = null,
    val terms: List<TermNetworkModel> = listOf(),
    val totalPaid: CurrencyAmountNetworkModel? = null
) {
    /**
     * Sets _id from uniqueKey; creationDate is stamped when this new object is constructed, not
     * copied from the network data.
     */
    fun toDatabaseModel(uniqueKey: String): TalmeTecDatabaseModel = TalmeTecDatabaseModel().apply {
        _id = uniqueKey
        amount = this@TalmeTecNetworkModel.amount?.toDatabaseModel()
        arrangementId = this@TalmeTecNetworkModel.arrangementId
        installments = this@TalmeTecNetworkModel.installments
        invoices = this@TalmeTecNetworkModel.invoices.map { it.toDatabaseModel() }.toRealmList()
        outstandingAmount = this@TalmeTecNetworkModel.outstandingAmount?.toDatabaseModel()
        paymentMark = this@TalmeTecNetworkModel.paymentMark
        periodicity = this@TalmeTecNetworkModel.periodicity
        startDate = this@TalmeTecNetworkModel.startDate
        terms = this@TalmeTecNetworkModel.terms.map { it.toDatabaseModel() }.toRealmList()
        totalPaid = this@TalmeTecNetworkModel.totalPaid?.toDatabaseModel()
    }

    /**
     * Mirrors toDatabaseModel field for field, without a key or timestamp.
     */
    fun toDomainModel(): TalmeTec = TalmeTec(
        amount = amount?.toDomainModel(),
        arrangementId = arrangementId,
        installments = installments,
        invoices = invoices.map { it.toDomainModel() },
        outstandingAmount = outstandingAmount?.toDomainModel(),
        paymentMark = paymentMark,
        periodicity = periodicity,
        startDate = startDate,
        terms = terms.map { it.toDomainModel() },
        totalPaid = totalPaid?.toDomainModel()
    )
}
