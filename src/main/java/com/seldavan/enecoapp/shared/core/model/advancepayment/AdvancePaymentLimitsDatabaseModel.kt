package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class AdvancePaymentLimitsDatabaseModel : RealmObject, DatabaseModel {
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * Bounds and thresholds are copied as they are; nothing here checks that the minimum is below
     * the maximum or that the warnings lie between them.
     */
    var minimumRange: CurrencyAmountDatabaseModel? = null
    var maximumRange: CurrencyAmountDatabaseModel? = null
    var minimumRangeWarning: CurrencyAmountDatabaseModel? = null
    var maximumRangeWarning: CurrencyAmountDatabaseModel? = null
    var currentAdvanceAmount: CurrencyAmountDatabaseModel? = null
    var constantAdvanceAmount: Boolean? = null
    /**
     * Kept as a raw string and passed to the domain model unparsed.
     */
    var updateStatus: String? = null

    fun toDomainModel(): AdvancePaymentLimits = AdvancePaymentLimits(
        minimumRange = minimumRange?.toDomainModel(),
        maximumRange = maximumRange?.toDomainModel(),
        minimumRangeWarning = minimumRangeWarning?.toDomainModel(),
        maximumRangeWarning = maximumRangeWarning?.toDomainModel(),
        currentAdvanceAmount = currentAdvanceAmount?.toDomainModel(),
        constantAdvanceAmount = constantAdvanceAmount,
        updateStatus = updateStatus
    )
}
