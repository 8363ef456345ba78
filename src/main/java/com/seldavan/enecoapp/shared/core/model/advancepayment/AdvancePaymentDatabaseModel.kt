/*
 * Persists an advance payment as a top-level Realm object holding a total amount and a list of
 * parts, and converts it, parts included, into an AdvancePayment domain value.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class AdvancePaymentDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    var useAccountNextChargeDateInstead: String? = null
    var advancePaymentTotal: CurrencyAmountDatabaseModel? = null
    var parts: RealmList<AdvancePaymentPartDatabaseModel> = realmListOf()

    fun toDomainModel(): AdvancePayment = AdvancePayment(
        useAccountNextChargeDateInstead = useAccountNextChargeDateInstead,
        advancePaymentTotal = advancePaymentTotal?.toDomainModel(),
        parts = parts.map { it.toDomainModel() }
    )
}
