/*
 * Builds the home screen header title from a home state, the selected account's month summary and
 * its payment advice. The secondary constructor reads the two account values from ModelData, and
 * both are null when no account is selected. The title getter picks a localized string for each
 * state. For the intermediate states it fills in the forecast range, and for past monthly budgets
 * it fills in the month name. Finally it capitalizes the first character.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.domain.HomeState
import com.seldavan.enecoapp.shared.common.domain.HomeState.INTERMEDIATE_AVAILABLE
import com.seldavan.enecoapp.shared.common.domain.HomeState.INTERMEDIATE_NEGATIVE
import com.seldavan.enecoapp.shared.common.domain.HomeState.INTERMEDIATE_POSITIVE
import com.seldavan.enecoapp.shared.common.domain.HomeState.INVOICE_OPEN_TOO_LONG
import com.seldavan.enecoapp.shared.common.domain.HomeState.MONTH_BUDGET_NEGATIVE
import com.seldavan.enecoapp.shared.common.domain.HomeState.MONTH_BUDGET_PAST_NEGATIVE
import com.seldavan.enecoapp.shared.common.domain.HomeState.MONTH_BUDGET_PAST_POSITIVE
import com.seldavan.enecoapp.shared.common.domain.HomeState.MONTH_BUDGET_POSITIVE
import com.seldavan.enecoapp.shared.common.domain.HomeState.NO_RECENT_CONVENTIONAL_METER_READING
import com.seldavan.enecoapp.shared.common.domain.HomeState.NO_USAGES_SMART_METER
import com.seldavan.enecoapp.shared.common.domain.HomeState.PERIOD_METER_READINGS_SUBMISSION_OPEN
import com.seldavan.enecoapp.shared.common.domain.HomeState.SOME_RECENT_CONVENTIONAL_METER_READING
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.available
import com.seldavan.enecoapp.shared.common.localization.invoiceOpenTooLong
import com.seldavan.enecoapp.shared.common.localization.negative
import com.seldavan.enecoapp.shared.common.localization.negativeWithoutAmount
import com.seldavan.enecoapp.shared.common.localization.noRecentConventionalMeterReading
import com.seldavan.enecoapp.shared.common.localization.periodMeterReadingsSubmissionOpen
import com.seldavan.enecoapp.shared.common.localization.positive
import com.seldavan.enecoapp.shared.common.localization.positiveWithoutAmount
import com.seldavan.enecoapp.shared.common.localization.smartmeter
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary

/**
 * All three fields are nullable. A null field only drops the amount or the month from the title,
 * or gives a blank title, and never causes a failure.
 */
data class HomePresentation(
	val homeState: HomeState?,
	val monthSummary: MonthSummary?,
	val advancePaymentAdvice: AdvancePaymentAdvice?
) {

	constructor(
		homeState: HomeState?,
		modelData: ModelData
	) : this(
		homeState = homeState,
		monthSummary = modelData.selectedAccountData?.monthSummary,
		advancePaymentAdvice = modelData.selectedAccountData?.advancePaymentAdvice
	)

	/**
	 * Only INTERMEDIATE_POSITIVE is checked, and every other state gets the negative wording, so
	 * the title getter calls this only for the two intermediate states.
	 */
	private fun getCyneViaForecastAmount(homeState: HomeState): String {
		// Formats the absolute value of one bound of the forecast range, or null when it is missing
		fun format(getRangeAmount: ForecastRange.() -> CurrencyAmount?) = advancePaymentAdvice
			?.forecastRange
			?.getRangeAmount()
			?.abs()?.let { CurrencyFormatter.default.string(it) }

		// Both bounds lose their sign before formatting, so a minimum of -12 and a maximum of 30
		// are shown as the formatted amounts for 12 and 30.
		val minRangeAmount = format { min }
		val maxRangeAmount = format { max }
		return when (homeState) {
			// Both bounds must be present. If the advice, its range or either bound is null, the
			// text without an amount is used instead of a half-filled range.
			INTERMEDIATE_POSITIVE -> if (minRangeAmount == null || maxRangeAmount == null) {
				Localization.home.header.intermediate.positiveWithoutAmount()
			} else {
				// The range is passed as one argument, with the two formatted bounds joined by a
				// spaced hyphen.
				Localization.home.header.intermediate.positive("$minRangeAmount - $maxRangeAmount")
			}

			else -> if (minRangeAmount == null || maxRangeAmount == null) {
				Localization.home.header.intermediate.negativeWithoutAmount()
			} else {
				Localization.home.header.intermediate.negative("$minRangeAmount - $maxRangeAmount")
			}
		}
	}

	/**
	 * Computed on every read, so it always follows the current field values. The when has no else
	 * branch, so adding a HomeState constant will not compile until it gets a branch here.
	 */
	val title: String
		get() = when (homeState) {
			INVOICE_OPEN_TOO_LONG -> Localization.home.header.invoiceOpenTooLong()
			PERIOD_METER_READINGS_SUBMISSION_OPEN -> Localization.home.header.periodMeterReadingsSubmissionOpen()
			NO_RECENT_CONVENTIONAL_METER_READING -> Localization.home.header.noRecentConventionalMeterReading()
			INTERMEDIATE_AVAILABLE -> Localization.home.header.intermediate.available()
			INTERMEDIATE_POSITIVE -> getCyneViaForecastAmount(INTERMEDIATE_POSITIVE)
			INTERMEDIATE_NEGATIVE -> getCyneViaForecastAmount(INTERMEDIATE_NEGATIVE)
			MONTH_BUDGET_POSITIVE -> Localization.home.header.monthlyBudget.positive()
			MONTH_BUDGET_NEGATIVE -> Localization.home.header.monthlyBudget.negative()
			// If the preferred month or its date is missing, an empty string is passed in place of
			// the month name.
			MONTH_BUDGET_PAST_POSITIVE -> {
				Localization.home.header.monthlyBudget.past.positive(
					monthSummary?.preferredMonth?.dateForMonthSummary?.let { DateFormatter.monthOnly.formatDate(it) } ?: ""
				)
			}

			MONTH_BUDGET_PAST_NEGATIVE -> {
				Localization.home.header.monthlyBudget.past.negative(
					monthSummary?.preferredMonth?.dateForMonthSummary?.let { DateFormatter.monthOnly.formatDate(it) } ?: ""
				)
			}

			// A space, a line break and a space give a blank title rather than an empty one. Its
			// first character is a space, so the capitalization step leaves it unchanged.
			SOME_RECENT_CONVENTIONAL_METER_READING -> " \n "
			NO_USAGES_SMART_METER -> Localization.home.header.noUsages.smartmeter()
			// With no home state, the title is the same blank value.
			null -> " \n "
		}.let { originalString ->
			if (originalString.isEmpty()) originalString else originalString.replaceFirstChar {
				// Only a lowercase first character is changed, so "abc" becomes "Abc". Empty
				// strings are returned untouched.
				if (it.isLowerCase()) {
					it.titlecase()
				} else {
					it.toString()
				}
			}
		}
}
