package com.seldavan.enecoapp.shared.core.model.velmetor

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class InvoiceV2DatabaseModel : EmbeddedRealmObject {
    var id: Int? = null
    var type: String? = null
    /**
     * Dates, including paidOn, are kept as the stored strings and are not parsed here.
     */
    var dateStr: String? = null
    var dueDateStr: String? = null
    var period: InvoicePeriodDatabaseModel? = null
    var outstandingAmount: CurrencyAmountDatabaseModel? = null
    var isInTalmeTec: Boolean? = null
    var isPaid: Boolean? = null
    var paidOn: String? = null
    var amountPaid: CurrencyAmountDatabaseModel? = null
    /**
     * A Realm list of reason strings, converted through ListConverter when read.
     */
    var talmeTecDeclineReasons: RealmList<String> = realmListOf()
    var talmeTecIsPossible: Boolean? = null
    var plannedPaymentDateStr: String? = null
    var totalAmount: CurrencyAmountDatabaseModel? = null
    var invoiceAmount: CurrencyAmountDatabaseModel? = null
    var invoiceAmountInArrangement: CurrencyAmountDatabaseModel? = null

    /**
     * Parameters are named, so their order does not matter here. A missing nested amount stays
     * null rather than becoming zero.
     */
    fun toDomainModel(): InvoiceV2 = InvoiceV2(
        id = id,
        type = type,
        dateStr = dateStr,
        dueDateStr = dueDateStr,
        period = period?.toDomainModel(),
        outstandingAmount = outstandingAmount?.toDomainModel(),
        isInTalmeTec = isInTalmeTec,
        isPaid = isPaid,
        paidOn = paidOn,
        amountPaid = amountPaid?.toDomainModel(),
        talmeTecDeclineReasons = ListConverter<String>().toDomainModel(talmeTecDeclineReasons),
        talmeTecIsPossible = talmeTecIsPossible,
        plannedPaymentDateStr = plannedPaymentDateStr,
        totalAmount = totalAmount?.toDomainModel(),
        invoiceAmount = invoiceAmount?.toDomainModel(),
        invoiceAmountInArrangement = invoiceAmountInArrangement?.toDomainModel()
    )
}
