/*
 * Builds a mock VelmeTor overview whose invoice dates are worked out from today in localTimeZone,
 * so the data always looks current. provide turns it into a VelmeTorNetworkModel and wraps it in
 * Success. The invoices start from the templates in VelmeTorMockDataProviderKt and get new ids and
 * dates through copy.
 */
package com.seldavan.enecoapp.shared.network.client.velmetor.mock

import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTorNetworkModel
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoicePeriod
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.core.model.velmetor.toNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

/**
 * Holds no state between calls, since every date is computed on each read of mockOverview.
 */
class VelmeTorMockDataProvider : MockDataProvider<VelmeTorNetworkModel> {

    /**
     * A getter, not a stored value: each read queries the clock again and builds new lists.
     */
    val mockOverview: VelmeTor
        get() {
            // Today's date only (no time), taken in localTimeZone, so the date can differ from UTC
            // near midnight.
            val now = Clock.System.todayIn(localTimeZone)
            val threeDaysAgo = now.minus(DateTimeUnit.DAY * 3)
            val twoDaysAgo = now.minus(DateTimeUnit.DAY * 2)

            // The single closed invoice is dated three days ago, was due two days ago and was paid
            // today. Its period is the month and year of threeDaysAgo, so on the 2nd of a month
            // the period is the previous month.
            val paidInvoices = arrayListOf(
                InvoiceV2.paidAdvance.copy(dateStr = threeDaysAgo.toString(), dueDateStr = twoDaysAgo.toString(), paidOn = now.toString(), period = InvoicePeriod(threeDaysAgo.monthNumber, threeDaysAgo.year))
            )
            val yesterday = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.DAY)
            // Sets the dates of the default outstanding invoice (id 100), which is dated tomorrow,
            // due and planned two days from now, and filed under tomorrow's month. On the last day
            // of a month that is the next month.
            val tomorrow = now.plus(DateTimeUnit.DAY)
            // Includes the time of day, not just the date, and becomes nextChargeDate.
            val calculationDate = Clock.System.now().toLocalDateTime(localTimeZone).toString()

            // The first copy sets the id, the second the dates and the period.
            val unpaidDefault = listOf(
                InvoiceV2.unpaidAdvance.copy(id = 100)
                    .copy(dateStr = tomorrow.toString(), dueDateStr = now.plus(DateTimeUnit.DAY * 2).toString(), plannedPaymentDateStr = now.plus(DateTimeUnit.DAY * 2).toString(), period = InvoicePeriod(tomorrow.monthNumber, tomorrow.year))
            )
            // The list it lands in decides how it is shown.
            val unpaidNonDefaultOneMonthAgo = InvoiceV2.unpaidAdvance.copy(id = 101)
                .copy(
                    dateStr = threeDaysAgo.minus(DateTimeUnit.MONTH).toString(),
                    dueDateStr = yesterday.minus(DateTimeUnit.MONTH).plus(DateTimeUnit.DAY * 2).toString(),
                    plannedPaymentDateStr = now.minus(DateTimeUnit.MONTH).plus(DateTimeUnit.DAY * 2).toString(),
                    period = InvoicePeriod(threeDaysAgo.minus(DateTimeUnit.MONTH).monthNumber, threeDaysAgo.minus(DateTimeUnit.MONTH).year)
                )
            // Same pattern as the one-month invoice, shifted back two months. LocalDate month
            // arithmetic keeps the day of month and clamps it to the last day when the target
            // month is shorter. So if today is the 31st, "now minus two months" can land on the
            // 30th or the 28th/29th.
            val unpaidNonDefaultTwoMonthsAgo = InvoiceV2.unpaidAdvance.copy(id = 102)
                .copy(
                    dateStr = threeDaysAgo.minus(DateTimeUnit.MONTH * 2).toString(),
                    dueDateStr = yesterday.minus(DateTimeUnit.MONTH * 2).plus(DateTimeUnit.DAY * 2).toString(),
                    plannedPaymentDateStr = now.minus(DateTimeUnit.MONTH * 2).plus(DateTimeUnit.DAY * 2).toString(),
                    period = InvoicePeriod(threeDaysAgo.minus(DateTimeUnit.MONTH * 2).monthNumber, threeDaysAgo.minus(DateTimeUnit.MONTH * 2).year)
                )
            // These two older unpaid invoices become overdueInvoices, while unpaidDefault becomes
            // outstandingInvoices.
            val unpaidNonDefault = listOf(
                unpaidNonDefaultOneMonthAgo,
                unpaidNonDefaultTwoMonthsAgo
            )

            // totalOutstandingAmount is read from one unpaidAdvance template,
            // CurrencyAmount(25150). It is not summed over the invoices listed here.
            return VelmeTor(
                nextChargeDate = calculationDate,
                talmeTecIsPossible = true,
                paymentMethodIsDirectDebit = true,
                totalOutstandingAmount = InvoiceV2.unpaidAdvance.outstandingAmount,
                outstandingInvoices = unpaidDefault,
                overdueInvoices = unpaidNonDefault,
                closedInvoices = paidInvoices
            )
        }

    /**
     * Returns freshly dated data on every call and always succeeds.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): ApiResponse<VelmeTorNetworkModel> {
        // Reading mockOverview rebuilds the whole overview before toNetworkModel converts it.
        val overview = mockOverview.toNetworkModel()
        return Success(overview)
    }
}
