/*
 * Chooses which month of a MonthSummary to show as the latest usage, and formats the period that
 * usage covers. getLatestUsageData compares the month of the newest product usage date with today
 * in the meter connection time zone. formatPeriod turns the latest usage day among the filtered
 * products into a label. Both read latestUsage.products, and they return null or an empty string
 * when no date is found.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.util

import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn

object LatestUsageHelper {
    fun MonthSummary.getLatestUsageData(product: ProductTypeEnum? = null): LatestUsageData? {
        val now = Clock.System.todayIn(meterConnectionTimeZone)

        val currentMonth = now.month
        val previousMonth = now.minus(1, DateTimeUnit.MONTH).month
        val currentDay = now.dayOfMonth

        // If the requested product has no usage, this falls back to the first product that has any
        // usage.
        val latestProduct = product?.let { type ->
            this.latestUsage?.products?.firstOrNull { it.productTypeEnum == type && it.latestUsage != null }
        } ?: this.latestUsage?.products?.firstOrNull { it.latestUsage != null }
        val productLatestUsageDate = latestProduct?.latestUsage?.dateOfUsageDate

        return when {
            productLatestUsageDate?.month == currentMonth -> {
                this.currentMonth?.let { LatestUsageData(displayMonth = it, isRecent = true) }
            }

            // During the first days of a month the previous month's usage still counts as recent
            productLatestUsageDate?.month == previousMonth && currentDay <= 2 -> {
                // For example, on 2 March with usage dated in February, the previous month is
                // shown; on 3 March the else branch is taken.
                this.previousMonth?.let { LatestUsageData(displayMonth = it, isRecent = true) }
            }

            else -> {
                // A null usage date also ends up here.
                this.currentMonth?.let { LatestUsageData(displayMonth = it, isRecent = false) }
            }
        }
    }

    data class LatestUsageData(val displayMonth: MonthSummary.Month, val isRecent: Boolean)

    fun MonthSummary.formatPeriod(
        formatter: DateFormatter,
        firstDayOfMonthFormatter: DateFormatter? = null,
        filter: (MonthSummary.LatestUsage.Product) -> Boolean = { true },
    ): String {
        // The maximum is chosen by day of month alone.
        this.latestUsage?.products?.filter(filter)?.mapNotNull { product ->
            product.latestUsage?.dateOfUsageDate
        }?.maxByOrNull { date -> date.dayOfMonth }?.let { toDate ->
            return when {
                // Day 1 with this formatter gives only that date; day 14 gives "1 - " plus the
                // formatted date.
                firstDayOfMonthFormatter != null && toDate.dayOfMonth == 1 -> {
                    firstDayOfMonthFormatter.formatDate(toDate)
                }

                else -> "1 - ${formatter.formatDate(toDate)} "
            }
        }

        return ""
    }
}
