/*
 * Builds the display text for invoice rows: titles, subtitles, short dates and the days past a due
 * date. Advance payments take their month and year from the invoice period as the title and their
 * type name as the subtitle. Other types use a type name as the title, with the year added for
 * year notes. Their subtitle is the month and year of the invoice date.
 */
package com.seldavan.enecoapp.selfservice.invoices.view

import android.content.Context
import com.seldavan.enecoapp.shared.common.domain.velmetor.localizedName
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.totalDaysApproximation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.periodUntil

class InvoiceHelper {
    companion object {
        private const val DATE_FORMAT = "DD MMMM"
        private const val MONTH_FORMAT = "MMMM YYYY"

        /**
         * Measures the period from the given date to today's date, so a past date gives a positive
         * count and a future date a negative one. A null date gives 0.
         */
        private fun calculateDiffInDays(dateTime: LocalDate?) = dateTime?.let {
            val now = Clock.System.now().localDate
            val diff = dateTime.periodUntil(now)
            diff.totalDaysApproximation
        } ?: 0

        /**
         * A missing period or month gives an empty string. Otherwise the first day of the period's
         * month is formatted, and a lowercase first letter is title-cased.
         */
        private fun formatMonthYear(context: Context, invoice: InvoiceV2): String {
            val monthYear = invoice.period?.let { period ->
                val month = period.month?.toInt() ?: return@let null
                val year = invoice.period?.year!!
                val date = LocalDateTime(year, month, 1, 0, 0, 0, 0)
                val dateFormatter = LocaleAwarePatternDateFormat.withFormat(context, MONTH_FORMAT)
                dateFormatter.format(date).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            } ?: ""
            return monthYear
        }

        /**
         * Same formatting and capitalising as the overload above, but it takes a date directly. A
         * null date gives an empty string.
         */
        private fun formatMonthYear(context: Context, dateTime: LocalDate?): String {
            return dateTime?.let {
                val dateFormatter = LocaleAwarePatternDateFormat.withFormat(context, MONTH_FORMAT)
                dateFormatter.format(dateTime).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            } ?: ""
        }

        fun constructTitle(context: Context, invoice: InvoiceV2) = when (invoice.invoiceTypeEnum) {
            InvoiceTypeEnum.ADVANCE_PAYMENT -> {
                formatMonthYear(context, invoice)
            }
            // The year comes from the period, not from the invoice date.
            InvoiceTypeEnum.YEAR_NOTE -> InvoiceTypeEnum.YEAR_NOTE.localizedName + " " +
                    invoice.period?.year.toString()
            else -> invoice.invoiceTypeEnum.localizedName
        }

        fun constructSubTitle(context: Context, invoice: InvoiceV2) = when (invoice.invoiceTypeEnum) {
            InvoiceTypeEnum.ADVANCE_PAYMENT -> {
                invoice.invoiceTypeEnum.localizedName
            }
            else -> {
                formatMonthYear(context, invoice.date)
            }
        }

        fun formatDate(context: Context, date: LocalDate): String {
            return LocaleAwarePatternDateFormat.withFormat(context, DATE_FORMAT).format(date)
        }

        /**
         * Positive once the due date has passed. For example, a due date ten days ago gives a
         * ten-day period. A missing due date counts as 0.
         */
        fun numberOfDaysLate(invoice: InvoiceV2) = calculateDiffInDays(invoice.dueDate)
    }
}
