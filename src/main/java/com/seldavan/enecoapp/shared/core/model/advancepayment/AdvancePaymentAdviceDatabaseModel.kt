package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

open class AdvancePaymentAdviceDatabaseModel : RealmObject, DatabaseModel {
    /**
     * _id is the primary key and must be unique among stored advices; creationDate below comes
     * from the clock when the object is constructed.
     */
    @PrimaryKey
    var _id: String? = null

    // Creation time in epoch milliseconds
    override var creationDate: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * Dates and status in this class are kept as strings and are not parsed on the way to the
     * domain model, so a malformed value reaches the domain side unchanged.
     */
    var adviceDateString: String? = null
    var current: CurrencyAmountDatabaseModel? = null
    var advice: CurrencyAmountDatabaseModel? = null
    var remainingTerms: Int? = null
    var limits: AdvancePaymentAdviceLimitsDatabaseModel? = null
    var statusToggle: StatusTogglesDatabaseModel? = null
    var actualAdvice: CurrencyAmountDatabaseModel? = null
    var cashbackAmount: CurrencyAmountDatabaseModel? = null
    var forecastRange: ForecastRangeDatabaseModel? = null
    var cyneViaDateString: String? = null
    var content: RealmList<LabelDatabaseModel> = realmListOf()
    var adviceStatusString: String? = null
    var usagesCostsTotal: CurrencyAmountDatabaseModel? = null
    var alreadyPassedUsagesCostsTotal: CurrencyAmountDatabaseModel? = null
    var remainingUsagesCostsTotal: CurrencyAmountDatabaseModel? = null
    var advancePaymentAmountTotal: CurrencyAmountDatabaseModel? = null
    var alreadyPassedAdvancePaymentAmountTotal: CurrencyAmountDatabaseModel? = null
    var remainingAdvancePaymentAmountTotal: CurrencyAmountDatabaseModel? = null
    var differenceUsagesCostsTotalAndAdvancePaymentAmountTotal: CurrencyAmountDatabaseModel? = null
    var periodStartString: String? = null
    var periodEndString: String? = null
    var metersCombinationString: String? = null
    /**
     * Nullable, so a missing flag stays null in the domain model instead of turning into false.
     */
    var increaseWillBePermanentAboveMinimumRange: Boolean? = null

    fun toDomainModel(): AdvancePaymentAdvice = AdvancePaymentAdvice(
        adviceDateString = adviceDateString,
        current = current?.toDomainModel(),
        advice = advice?.toDomainModel(),
        remainingTerms = remainingTerms,
        limits = limits?.toDomainModel(),
        statusToggle = statusToggle?.toDomainModel(),
        actualAdvice = actualAdvice?.toDomainModel(),
        cashbackAmount = cashbackAmount?.toDomainModel(),
        forecastRange = forecastRange?.toDomainModel(),
        cyneViaDateString = cyneViaDateString,
        content = content.map { it.toDomainModel() },
        adviceStatusString = adviceStatusString,
        usagesCostsTotal = usagesCostsTotal?.toDomainModel(),
        alreadyPassedUsagesCostsTotal = alreadyPassedUsagesCostsTotal?.toDomainModel(),
        remainingUsagesCostsTotal = remainingUsagesCostsTotal?.toDomainModel(),
        advancePaymentAmountTotal = advancePaymentAmountTotal?.toDomainModel(),
        alreadyPassedAdvancePaymentAmountTotal = alreadyPassedAdvancePaymentAmountTotal?.toDomainModel(),
        remainingAdvancePaymentAmountTotal = remainingAdvancePaymentAmountTotal?.toDomainModel(),
        differenceUsagesCostsTotalAndAdvancePaymentAmountTotal = differenceUsagesCostsTotalAndAdvancePaymentAmountTotal?.toDomainModel(),
        periodStartString = periodStartString,
        periodEndString = periodEndString,
        metersCombinationString = metersCombinationString,
        increaseWillBePermanentAboveMinimumRange = increaseWillBePermanentAboveMinimumRange
    )
}
