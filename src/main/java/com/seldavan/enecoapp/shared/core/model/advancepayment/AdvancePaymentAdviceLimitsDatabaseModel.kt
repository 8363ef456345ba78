/*
 * Stores advance-payment advice limits as an embedded Realm object, kept inside a parent object,
 * and converts them to the domain model in one call.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

open class AdvancePaymentAdviceLimitsDatabaseModel : EmbeddedRealmObject {
    var minimumRange: CurrencyAmountDatabaseModel? = null
    var maximumRange: CurrencyAmountDatabaseModel? = null
    var minimumRangeWarning: CurrencyAmountDatabaseModel? = null
    var maximumRangeWarning: CurrencyAmountDatabaseModel? = null
    var currentAdvanceAmount: CurrencyAmountDatabaseModel? = null
    var constantAdvanceAmount: Boolean? = null
    var updateStatus: String? = null

    /**
     * Each amount is converted only when present, so a missing amount stays null in the domain
     * object rather than failing; the flag and status string are copied as they are.
     */
    fun toDomainModel(): AdvancePaymentAdviceLimits =
        AdvancePaymentAdviceLimits(
            minimumRange = minimumRange?.toDomainModel(),
            maximumRange = maximumRange?.toDomainModel(),
            minimumRangeWarning = minimumRangeWarning?.toDomainModel(),
            maximumRangeWarning = maximumRangeWarning?.toDomainModel(),
            currentAdvanceAmount = currentAdvanceAmount?.toDomainModel(),
            constantAdvanceAmount = constantAdvanceAmount,
            updateStatus = updateStatus,
        )
}
