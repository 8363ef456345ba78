package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceV2DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class TalmeTecDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * amount, outstandingAmount and totalPaid are stored separately; nothing here derives one from
     * the others.
     */
    var amount: CurrencyAmountDatabaseModel? = null
    var arrangementId: Int? = null
    var installments: Int? = null
    /**
     * Starts empty, as does terms, so a record with no invoices or terms maps to empty lists
     * rather than null.
     */
    var invoices: RealmList<InvoiceV2DatabaseModel> = realmListOf()
    var outstandingAmount: CurrencyAmountDatabaseModel? = null
    var paymentMark: String? = null
    var periodicity: String? = null
    /**
     * Kept as a string with no date parsing here.
     */
    var startDate: String? = null
    var terms: RealmList<TermDatabaseModel> = realmListOf()
    var totalPaid: CurrencyAmountDatabaseModel? = null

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
