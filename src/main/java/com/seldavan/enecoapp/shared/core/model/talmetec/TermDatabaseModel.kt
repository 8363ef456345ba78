/*
 * Holds one term as an embedded Realm object, with its amounts as nested currency objects and its
 * dates as plain strings, and maps it to the domain Term.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

open class TermDatabaseModel : EmbeddedRealmObject {
    var amount: CurrencyAmountDatabaseModel? = null
    var amountPaid: CurrencyAmountDatabaseModel? = null
    var datePaidStr: String? = null
    var dueDateStr: String? = null
    var id: Int? = null
    var paidStatus: Boolean? = null
    var outstandingAmount: CurrencyAmountDatabaseModel? = null
    var plannedPaymentDateStr: String? = null
    var rememberDateStr: String? = null

    /**
     * Arguments are passed by position, so their order must match the Term constructor; each
     * nested amount converts only when present and stays null otherwise.
     */
    fun toDomainModel(): Term = Term(
        amount?.toDomainModel(),
        amountPaid?.toDomainModel(),
        datePaidStr,
        dueDateStr,
        id,
        paidStatus,
        outstandingAmount?.toDomainModel(),
        plannedPaymentDateStr,
        rememberDateStr,
    )
}
