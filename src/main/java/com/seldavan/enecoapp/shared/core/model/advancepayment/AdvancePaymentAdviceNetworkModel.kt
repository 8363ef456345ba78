package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import io.realm.kotlin.ext.realmListOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks any of these keys still decodes,
 * and the missing value becomes null.
 */
@Serializable
data class AdvancePaymentAdviceNetworkModel(
    @SerialName("adviceDate")
    val adviceDateString: String? = null,
    val current: CurrencyAmountNetworkModel? = null,
    val advice: CurrencyAmountNetworkModel? = null,
    val remainingTerms: Int? = null,
    val limits: AdvancePaymentAdviceLimitsNetworkModel? = null,
    val statusToggle: StatusTogglesNetworkModel? = null,
    val actualAdvice: CurrencyAmountNetworkModel? = null,
    val cashbackAmount: CurrencyAmountNetworkModel? = null,
    val forecastRange: ForecastRangeNetworkModel? = null,
    @SerialName("cyneViaDate")
    val cyneViaDateString: String? = null,
    @SerialName("textLabels")
    val content: List<LabelNetworkModel>? = null,
    @SerialName("adviceStatus")
    val adviceStatusString: String? = null,
    val usagesCostsTotal: CurrencyAmountNetworkModel? = null,
    val alreadyPassedUsagesCostsTotal: CurrencyAmountNetworkModel? = null,
    val remainingUsagesCostsTotal: CurrencyAmountNetworkModel? = null,
    val advancePaymentAmountTotal: CurrencyAmountNetworkModel? = null,
    val alreadyPassedAdvancePaymentAmountTotal: CurrencyAmountNetworkModel? = null,
    val remainingAdvancePaymentAmountTotal: CurrencyAmountNetworkModel? = null,
    val differenceUsagesCostsTotalAndAdvancePaymentAmountTotal: CurrencyAmountNetworkModel? = null,
    @SerialName("periodStart")
    val periodStartString: String? = null,
    @SerialName("periodEnd")
    val periodEndString: String? = null,
    @SerialName("metersCombination")
    val metersCombinationString: String? = null,
    val increaseWillBePermanentAboveMinimumRange: Boolean? = null
) {
    // Passes arguments by position, so their order must match the AdvancePaymentAdvice
    // constructor. Swapping two arguments of the same type, such as two currency totals, would
    // still compile but would put the values in the wrong fields. Each nested value is converted
    // only when present, and null stays null.
    fun toDomainModel() = AdvancePaymentAdvice(
        adviceDateString,
        current?.toDomainModel(),
        advice?.toDomainModel(),
        remainingTerms,
        limits?.toDomainModel(),
        statusToggle?.toDomainModel(),
        actualAdvice?.toDomainModel(),
        cashbackAmount?.toDomainModel(),
        forecastRange?.toDomainModel(),
        cyneViaDateString,
        content?.map { it.toDomainModel() },
        adviceStatusString,
        usagesCostsTotal?.toDomainModel(),
        alreadyPassedUsagesCostsTotal?.toDomainModel(),
        remainingUsagesCostsTotal?.toDomainModel(),
        advancePaymentAmountTotal?.toDomainModel(),
        alreadyPassedAdvancePaymentAmountTotal?.toDomainModel(),
        remainingAdvancePaymentAmountTotal?.toDomainModel(),
        differenceUsagesCostsTotalAndAdvancePaymentAmountTotal?.toDomainModel(),
        periodStartString,
        periodEndString,
        metersCombinationString,
        increaseWillBePermanentAboveMinimumRange
    )

    // Builds a new database object and fills it one field at a time. The caller picks uniqueKey,
    // which becomes _id, so the caller decides which stored record this advice belongs to.
    fun toDatabaseModel(uniqueKey: String) = AdvancePaymentAdviceDatabaseModel().also { databaseModel ->
        databaseModel._id = uniqueKey
        // String values are copied exactly as received, with no date parsing or checks.
        databaseModel.adviceDateString = adviceDateString
        databaseModel.current = current?.toDatabaseModel()
        databaseModel.advice = advice?.toDatabaseModel()
        databaseModel.remainingTerms = remainingTerms
        databaseModel.limits = limits?.toDatabaseModel()
        databaseModel.statusToggle = statusToggle?.toDatabaseModel()
        databaseModel.actualAdvice = actualAdvice?.toDatabaseModel()
        databaseModel.cashbackAmount = cashbackAmount?.toDatabaseModel()
        databaseModel.forecastRange = forecastRange?.toDatabaseModel()
        databaseModel.cyneViaDateString = cyneViaDateString
        databaseModel.content = content?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()
        databaseModel.adviceStatusString = adviceStatusString
        databaseModel.usagesCostsTotal = usagesCostsTotal?.toDatabaseModel()
        databaseModel.alreadyPassedUsagesCostsTotal = alreadyPassedUsagesCostsTotal?.toDatabaseModel()
        databaseModel.remainingUsagesCostsTotal = remainingUsagesCostsTotal?.toDatabaseModel()
        databaseModel.advancePaymentAmountTotal = advancePaymentAmountTotal?.toDatabaseModel()
        databaseModel.alreadyPassedAdvancePaymentAmountTotal = alreadyPassedAdvancePaymentAmountTotal?.toDatabaseModel()
        databaseModel.remainingAdvancePaymentAmountTotal = remainingAdvancePaymentAmountTotal?.toDatabaseModel()
        databaseModel.differenceUsagesCostsTotalAndAdvancePaymentAmountTotal = differenceUsagesCostsTotalAndAdvancePaymentAmountTotal?.toDatabaseModel()
        databaseModel.periodStartString = periodStartString
        databaseModel.periodEndString = periodEndString
        databaseModel.metersCombinationString = metersCombinationString
        // The nullable Boolean is copied unchanged, so a missing flag stays null and does not turn
        // into false.
        databaseModel.increaseWillBePermanentAboveMinimumRange = increaseWillBePermanentAboveMinimumRange
    }
}
