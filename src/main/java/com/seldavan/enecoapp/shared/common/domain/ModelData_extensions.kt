package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ConventionalReadingState
import com.seldavan.enecoapp.shared.common.domain.meterreadings.Readings
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.readings
import com.seldavan.enecoapp.shared.common.localization.receiveCyneVia
import com.seldavan.enecoapp.shared.common.localization.receiveCyneViaNoMandate
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.colorAttribute
import com.seldavan.enecoapp.shared.common.util.fontAttribute
import com.seldavan.enecoapp.shared.core.formatting.days
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceStatusEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.getAnonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageBudgetState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usages
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus

/**
 * Derives the current [HomeState] from the known model data.
 */
val ModelData.deriveHomeState: HomeState?
    get() = deriveHomeState(DatetimeNowProvider())

/**
 * Derives the current [ConventionalReadingState] from the known model data.
 */
val ModelData.conventionalReadingState: ConventionalReadingState?
    get() = conventionalReadingState(DatetimeNowProvider())

/**
 * Derives the current [ConventionalReadingState] from the known model data, using the given [NowProvider].
 */
fun ModelData.conventionalReadingState(nowProvider: NowProvider): ConventionalReadingState? {
    val monthSummary = selectedAccountData?.monthSummary
    val selectedAccount = selectedAccount
    val readings = selectedAccountData?.readings
    return conventionalReadingState(monthSummary, selectedAccount, readings, nowProvider)
}

/**
 * Derives the current [HomeState] from the known model data, using the given [NowProvider].
 */
fun ModelData.deriveHomeState(nowProvider: NowProvider): HomeState? {
    val paymentInformation = selectedAccountData?.paymentInformation
    val velmeTor = selectedAccountData?.velmeTor
    val monthSummary = selectedAccountData?.monthSummary
    val selectedAccount = selectedAccount
    val readings = selectedAccountData?.readings
    val advancePaymentAdvice = selectedAccountData?.advancePaymentAdvice

    return deriveHomeState(
        paymentInformation,
        velmeTor,
        monthSummary,
        selectedAccount,
        readings,
        advancePaymentAdvice,
        nowProvider,
    )
}

/**
 * Convenience property to copy this [ModelData] with all its contained data anonymized.
 */
val ModelData.anonymous: ModelData
    get() = copy(
        profile = profile?.copy(data = profile.data.anonymous),
        accountData = accountData.mapValues { (_, value) -> value.anonymous },

        unsubmittedMeterData = unsubmittedMeterData?.anonymous,
        outstandingMeterReadings = outstandingMeterReadings?.copy(data = outstandingMeterReadings.data?.map { it.anonymous }),
        ordersStatus = ordersStatus?.copy(data = ordersStatus.data?.map { it.getAnonymous() }),
    )

/**
 * Determine the cynevia info message based on the current mandate state
 */
val ModelData.cyneViaInformationText: AttributedText
    get() {
        val accountData = selectedAccountData

        val hasSmartMeter = accountData?.monthSummary?.hasSmartMeter() == true
        val mandates = accountData?.mandates
        // The insights mandate counts only with a smart meter, and only the first insights mandate
        // in the list is checked.
        val hasMandateGiven = hasSmartMeter && (mandates?.firstOrNull { it.mandateType == Mandate.MandateType.INSIGHTS }?.hasGivenMandate() == true)

        val cyneViaInformationMessage = if (hasSmartMeter) {
            if (hasMandateGiven) {
                Localization.invoice.cynevia.info.smartmeter.receiveCyneVia()
            } else {
                Localization.invoice.cynevia.info.smartmeter.receiveCyneViaNoMandate()
            }
        } else {
            Localization.invoice.cynevia.info.conventional.receiveCyneVia()
        }

        // hasMandateGiven already implies hasSmartMeter, so this is the mandate-given case alone.
        val textItems = if (hasSmartMeter && hasMandateGiven) {
            // For smartmeters, we dont show follow sentence when having activated the mandate
            listOf(cyneViaInformationMessage)
        } else {
            listOf(
                cyneViaInformationMessage,
                Localization.invoice.cynevia.info.readings(),
            )
        }

        // Paragraphs are separated by a blank line and share one font and color.
        return textItems.joinToString("\n\n").attributed(
            FontToken.BODY_M_DEFAULT.fontAttribute,
            ColorToken.TEXT_PRIMARY.colorAttribute,
        )
    }

/**
 * Get daily usage of the selected account
 *
 * @param forEnergyReport the report to get the usage from
 * @return list of usages or null
 */
fun ModelData.dailyUsage(forEnergyReport: EnergyReport): List<Usage>? {
    return selectedAccountData?.usagesV2?.dailyUsage(
        forEnergyReport,
    )
}

/**
 * Get usage of the month of the given report
 *
 * @param forEnergyReport the report to get the usage from
 * @return Usage or null
 */
fun ModelData.monthUsage(
    forEnergyReport: EnergyReport,
): Usage? {
    return selectedAccountData?.usagesV2?.monthUsage(
        forEnergyReport,
    )
}

/**
 * Get usage of month before the given report
 *
 * @param forEnergyReport the report to get the usage from
 * @return Usage or null
 */
fun ModelData.previousMonthUsage(forEnergyReport: EnergyReport): Usage? {
    return selectedAccountData?.usagesV2?.previousMonthUsage(forEnergyReport)
}

/**
 * Get the breakdown entry of the given energy type for the month of the report
 *
 * @param forEnergyReport the report overview
 * @param type The energy type
 */
fun ModelData.topBreakdownEntry(forEnergyReport: EnergyReport, type: EnergyType): BreakdownEntry? {
    return selectedAccountData?.breakdowns?.topBreakdownEntry(forEnergyReport, type)
}

/**
 * Verify that the enep/indication breakdown is enabled
 */
fun ModelData.isBreakdownEnabled(): Boolean {
    val accountData = selectedAccountData
    val breakdowns = accountData?.elmeVel
    val breakdownMandate = accountData?.mandates?.firstOrNull { it.mandateType == Mandate.MandateType.BREAKDOWN }
    // Both an energy profile and an active breakdown mandate are needed; the first breakdown
    // mandate in the list decides.
    return breakdowns != null && breakdownMandate?.isActive == true
}

/**
 * Verify if the breakdown mandate has not been accepted or rejected yet
 */
fun ModelData.isPotentialBreakdownUser(): Boolean {
    val accountData = selectedAccountData
    val breakdownMandate = accountData?.mandates?.firstOrNull { it.mandateType == Mandate.MandateType.BREAKDOWN }
    // No breakdown mandate, or no mandates at all, counts as not a potential user.
    return breakdownMandate?.isNotAcceptedOrRejectedYet() == true
}

/**
 * Verify if exCustomerSupport is turned on and the selected account is offboarding
 */
fun ModelData.isExCustomer(): Boolean {
    // Both the app-wide flag and the offboarding profile type are required; with no selected
    // account this is false.
    return appConfiguration.hasExCustomerSupport && (this.selectedAccount?.customerProfileType == CustomerProfileType.OFFBOARDING)
}

/**
 * Verify if energy radar is turned on and the selected account is an active energy account
 */
fun ModelData.isEnergyRadarActive(): Boolean {
    return appConfiguration.hasEnergyRadar && (this.selectedAccount?.customerProfileType == CustomerProfileType.ACTIVE_ENERGY)
}

internal fun ModelData.isAccountProfileTypeFlow(types: List<CustomerProfileType>): Boolean {
    // With no selected account this is false, as it is for an empty types list.
    return this.selectedAccount?.let { it.customerProfileType in types } ?: false
}

/**
 * Derives the current [ConventionalReadingState] from the known model data.
 */
fun conventionalReadingState(
    monthSummary: MonthSummary?,
    account: ProfileAccount?,
    readings: List<Reading>?,
    nowProvider: NowProvider,
): ConventionalReadingState? {
    // A state is derived only for conventional meters on an account that may insert readings; an
    // empty readings list still passes, and only null readings give null.
    return if (monthSummary?.hasConventionalMeters == true &&
        account?.canInsertReadings == true &&
        readings != null
    ) {
        Readings.getConventionalReadingState(readings, nowProvider.today())
    } else {
        null
    }
}

/**
 * Derives the current [HomeState] from the known model data.
 */
fun deriveHomeState(
    paymentInformation: PaymentInformation?,
    velmeTor: VelmeTor?,
    monthSummary: MonthSummary?,
    account: ProfileAccount?,
    readings: List<Reading>?,
    advancePaymentAdvice: AdvancePaymentAdvice?,
    nowProvider: NowProvider,
): HomeState? {
    val today = nowProvider.today()

    // find old open invoice
    val required = paymentInformation?.paymentMethodIsDirectDebit == false
    if (required && velmeTor != null) {
        // Only the first open invoice in list order is used, so this counts as the newest one only
        // while allInvoices comes newest first.
        val newestInvoiceDate =
            velmeTor.getAllInvoices().filter { it.status == InvoiceStatusEnum.OPEN }?.map { it.invoice.date }?.firstOrNull()
        if (newestInvoiceDate != null) {
            val period = newestInvoiceDate.daysUntil(today)
            // A direct-debit-free account with an open invoice dated more than 5 days back, for
            // example 6 days, ends the derivation here whatever the other data says.
            if (period > 5) {
                // INVOICE_OPEN_TOO_LONG wins over any of the other states.
                return HomeState.INVOICE_OPEN_TOO_LONG
            }
        }
    }

    // no recent conventional meter reading
    if (conventionalReadingState(monthSummary, account, readings, nowProvider) == ConventionalReadingState.NOT_ACTUAL) {
        return HomeState.NO_RECENT_CONVENTIONAL_METER_READING
    }

    // This derives the reading state a second time from the same inputs; it should match the first
    // result while today does not change between the calls.
    if (conventionalReadingState(monthSummary, account, readings, nowProvider) == ConventionalReadingState.SOMEWHAT_ACTUAL) {
        return HomeState.SOME_RECENT_CONVENTIONAL_METER_READING
    }

    // usage intermediate payment
    // check before budget, if no budget then use the next check to determine
    if (advancePaymentAdvice?.statusToggle?.showAdvice == true) {
        // The when is exhaustive over ForecastStatus, so any shown advice always yields one of the
        // three intermediate states and the budget checks are never reached.
        return when (advancePaymentAdvice.forecastStatus) {
            ForecastStatus.OKAY -> HomeState.INTERMEDIATE_AVAILABLE
            ForecastStatus.NEGATIVE -> HomeState.INTERMEDIATE_NEGATIVE
            ForecastStatus.POSITIVE -> HomeState.INTERMEDIATE_POSITIVE
        }
    }

    // usage budget state
    val monthSummaryDate = monthSummary?.preferredMonth?.dateForMonthSummary
    // Budget states need a smart meter summary with usages and a resolvable month date; without a
    // date the smart meter no-usage check is still tried.
    if (monthSummary != null && monthSummaryDate != null && monthSummary.hasUsagesForSmartMeter()) {
        // Only months are compared, so a December summary seen in January also counts as a past month.
        if (monthSummaryDate.month < today.month || monthSummaryDate.monthNumber == 12 && today.monthNumber == 1) {
            val daysInMonth = monthSummaryDate.month.days(year = monthSummaryDate.year)
            // A past month is judged as complete, so elapsed days equal its length, for example 29
            // of 29 for February in a leap year.
            return when (Usages.getUsageRelativeToBudget(daysInMonth, daysInMonth, monthSummary)) {
                UsageBudgetState.POSITIVE -> HomeState.MONTH_BUDGET_PAST_POSITIVE
                UsageBudgetState.NEGATIVE -> HomeState.MONTH_BUDGET_PAST_NEGATIVE
            }
        } else {
            val daysInMonth = today.month.days(year = today.year)
            // The day number counts as the elapsed days, giving 14 of 31 for the 14th of a 31-day
            // month.
            val dayOfMonth = today.dayOfMonth
            return when (Usages.getUsageRelativeToBudget(dayOfMonth, daysInMonth, monthSummary)) {
                UsageBudgetState.POSITIVE -> HomeState.MONTH_BUDGET_POSITIVE
                UsageBudgetState.NEGATIVE -> HomeState.MONTH_BUDGET_NEGATIVE
            }
        }
    } else if (monthSummary?.hasNoUsagesForSmartMeter() == true) {
        return HomeState.NO_USAGES_SMART_METER
    }

    // Null means no home state applies, such as when every input is null.
    return null
}

/**
 * Get daily usage for the month of the given report
 *
 * @param forEnergyReport the report to get the usage from
 * @return list of usages or null
 */
fun PeriodsData<List<Usage>>.dailyUsage(
    forEnergyReport: EnergyReport,
): List<Usage>? {
    // Returns null when no month period matches both year and month, and returns the stored list,
    // which may be empty, when one matches.
    return this.months.firstOrNull {
        it.year == forEnergyReport.year && it.month == forEnergyReport.month
    }?.data
}

/**
 * Get usage of the month of the given report
 *
 * @param forEnergyReport the report to get the usage from
 * @return Usage or null
 */
fun PeriodsData<List<Usage>>.monthUsage(
    forEnergyReport: EnergyReport,
): Usage? {
    // Month usage comes from the yearly periods, where each entry holds one Usage per month, while
    // daily usage reads the monthly periods.
    return this.years.firstOrNull {
        it.year == forEnergyReport.year
    }?.data?.firstOrNull { it.month == forEnergyReport.month }
}

/**
 * Get usage of month before the given report
 *
 * @param forEnergyReport the report to get the usage from
 * @return Usage or null
 */
fun PeriodsData<List<Usage>>.previousMonthUsage(forEnergyReport: EnergyReport): Usage? {
    var previousYear = forEnergyReport.year
    // January rolls back to December of the previous year, so a report for month 1 of 2024 looks
    // up month 12 of 2023.
    var previousMonth = forEnergyReport.month - 1
    if (previousMonth == 0) {
        previousMonth = 12
        previousYear--
    }
    return this.years.firstOrNull { it.year == previousYear }?.data?.firstOrNull {
        it.month == previousMonth
    }
}

/**
 * Get the breakdown entry of the given energy type for the month of the report
 *
 * @param forEnergyReport the report overview
 * @param type The energy type
 */
fun PeriodsData<List<Breakdowns>>.topBreakdownEntry(
    forEnergyReport: EnergyReport,
    type: EnergyType,
): BreakdownEntry? {
    // Only non-empty entries are searched, and the first one of the given energy type is returned,
    // so the result depends on the order getAllNonEmptyBreakdownEntries returns.
    return this.years.firstOrNull { it.year == forEnergyReport.year }
        ?.data
        ?.firstOrNull { it.month == forEnergyReport.month }
        ?.getAllNonEmptyBreakdownEntries()
        ?.firstOrNull { it.energyType == type }
}
