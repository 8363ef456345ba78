/*
 * Models a monthly energy usage summary that can be serialized. It holds the current month, the
 * previous month, the same month a year earlier, the latest meter readings, and label texts taken
 * from content. Month and LatestUsage each find their products by a ProductTypeEnum parsed from a
 * type string, and their nested usage classes add high and low amounts into totals. The outer
 * class picks preferredMonth from currentMonth, falling back to previousMonth. It also scans the
 * latestUsage products to answer questions about smart meters, conventional meters, disruptions
 * and error labels.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum.PRODUCED
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum.REDELIVERY
import com.seldavan.enecoapp.shared.network.util.safeParse
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class MonthSummary(
    val currentMonth: Month? = null,
    val previousMonth: Month? = null,
    val previousYear: Month? = null,
    val latestUsage: LatestUsage? = null,
    val content: List<Label>? = null,
) : java.io.Serializable {

    @Serializable
    data class Month(
        val year: Int,
        val month: Int,
        val products: List<Product>,
        val totalBudgetMonth: CurrencyAmount?,
        val totalBudgetUsage: DecimalAmount?,
        val totalCost: CurrencyAmount,
        val estimatedCost: CurrencyAmount? = null,
    ) {

        /**
         * Returns the first product whose parsed type matches. A second product of the same type
         * is never returned, and the result is null when no product matches.
         */
        fun getProduct(productTypeEnum: ProductTypeEnum): Product? {
            return products.firstOrNull {
                productTypeEnum == it.productTypeEnum
            }
        }

        /**
         * LocalDate rejects a month outside 1..12, so a bad month value makes this getter throw
         * rather than return.
         */
        val dateForMonthSummary: LocalDate
            get() = LocalDate(year, month, 1)

        @Serializable
        data class Product(
            val productType: String,
            val monthUsage: MonthUsage,
        ) : java.io.Serializable {
            // The string is parsed again on every access, and nothing is cached.
            val productTypeEnum: ProductTypeEnum
                get() = ProductTypeEnum.create(productType)

            @Serializable
            data class MonthUsage(
                val high: DecimalAmount? = null,
                val low: DecimalAmount? = null,
                val denotationType: String,
                val fixedCost: CurrencyAmount? = null,
                val highCost: CurrencyAmount? = null,
                val lowCost: CurrencyAmount? = null,
                val totalCost: CurrencyAmount? = null,
                val budgetUsage: DecimalAmount? = null,
                val budgetMonth: CurrencyAmount? = null,
            ) : java.io.Serializable {
                // Both present gives their sum, for example high 3 plus low 2 is 5. Only one
                // present gives that one, and neither present gives null.
                val total: DecimalAmount?
                    get() = low?.let { this@MonthUsage.high?.plus(it) ?: this@MonthUsage.low } ?: this@MonthUsage.high
            }
        }
    }

    @Serializable
    data class LatestUsage(val products: List<Product>) {

        fun getProduct(productTypeEnum: ProductTypeEnum): Product? {
            return products.firstOrNull { productTypeEnum == it.productTypeEnum }
        }

        @Serializable
        data class Product(
            val productType: String,
            val isSmartMeter: Boolean,
            val isSmartMeterReadingAllowed: Boolean,
            val latestUsage: LatestUsage?,
        ) {
            // Returned and produced energy is shown as a positive amount
            val latestUsageTotalCostOrEarnings: CurrencyAmount?
                get() {
                    // For example, a redelivery cost of -12.50 becomes 12.50. All other types keep
                    // the sign of totalCost.
                    return when (productTypeEnum) {
                        REDELIVERY -> latestUsage?.totalCost?.abs()
                        PRODUCED -> latestUsage?.totalCost?.abs()
                        else -> latestUsage?.totalCost
                    }
                }

            val productTypeEnum: ProductTypeEnum
                get() = ProductTypeEnum.create(productType)

            @Serializable
            data class LatestUsage(
                val dateOfUsage: String? = null,
                val denotationType: String,
                val high: DecimalAmount? = null,
                val low: DecimalAmount? = null,
                val fixedCost: CurrencyAmount? = null,
                val highCost: CurrencyAmount? = null,
                val lowCost: CurrencyAmount? = null,
                val totalCost: CurrencyAmount? = null,
                val activeErrorCode: String? = null,
                val errorLabel: String? = null,
                val errorIsKnownByGridOperator: Boolean? = null,
                val isMeterCurrentlyInError: Boolean = false,
            ) : java.io.Serializable {
                // This is computed once at construction and is not serialized. The date is taken
                // in UTC, so it can differ by one day from the calendar date in the user's zone.
                // It is null when dateOfUsage is null or safeParse yields null.
                @Transient
                val dateOfUsageDate: LocalDate? = dateOfUsage?.let {
                    Instant.safeParse(it)
                        ?.toLocalDateTime(TimeZone.UTC)
                        ?.date
                }

                // A missing high or low is replaced by DecimalAmount() before adding.
                // MonthUsage.total instead returns null when both parts are missing.
                @Transient
                val total: DecimalAmount? =
                    (high ?: DecimalAmount())
                        .plus(low ?: DecimalAmount())

                val usageDateTime: UsageDateTime?
                    get() = dateOfUsageDate?.run {
                        // Only the UTC calendar date is carried over, and the last argument is
                        // always null.
                        UsageDateTime(
                            year,
                            monthNumber,
                            dayOfMonth,
                            null,
                        )
                    }
            }
        }
    }

    val summaryMonthFooter: String? by LabelDelegate(content)
    val homeWidgetTotalCostsTitle: String? by LabelDelegate(content)

    /**
     * This is fixed at construction and does not change with other lookups. previousYear is never
     * used as a fallback.
     */
    @Transient
    val preferredMonth: Month? = currentMonth ?: previousMonth

    val monthSummaryUsageThismonth: String? by LabelDelegate(content)
    val monthSummaryUsagePeriodSubtitle: String? by LabelDelegate(content)
    val monthSummaryUsageProductListInfoTitle: String? by LabelDelegate(content)
    val monthSummaryUsageProductListInfoBody: String? by LabelDelegate(content)
    val monthSummaryUsageTotalCircleFooter: String? by LabelDelegate(content)

    /**
     * Returns false when latestUsage or its product list is null.
     */
    fun hasSmartMeter(): Boolean {
        return latestUsage?.products?.any { it.isSmartMeter } ?: false
    }

    fun hasNoUsagesForSmartMeter(): Boolean {
        // Only consumption smart meters count here, so producing and redelivery products are
        // excluded. A missing latestUsage or product list returns false at once.
        val smartMeters: List<LatestUsage.Product> = latestUsage?.products?.filter {
            it.isSmartMeter && it.productTypeEnum != PRODUCED && it.productTypeEnum != REDELIVERY
        } ?: return false

        return when {
            // If no consumption smart meters remain, the result is false. Otherwise it is true
            // when any of them lacks a totalCost.
            smartMeters.isEmpty() -> false
            else -> smartMeters.any { it.latestUsage?.totalCost == null }
        }
    }

    fun hasUsagesForSmartMeter(): Boolean {
        // Because this simply negates the check above, it is also true when there are no smart
        // meters at all.
        return !hasNoUsagesForSmartMeter()
    }

    /**
     * Only the month is compared, not the year. For example, if preferredMonth is March 2023 and
     * the argument is MARCH, the result is (true, 2023-03-01). Without a preferredMonth the result
     * is (false, null).
     */
    fun isUsageFromMonth(month: java.time.Month): Pair<Boolean, LocalDate?> {
        val date = preferredMonth?.dateForMonthSummary
        return if (date != null) {
            (date.month == month) to date
        } else {
            false to null
        }
    }

    /**
     * Only products of the listed types count; products without a parseable usage date are
     * skipped. Returns the day of month of the latest usage date, or null when none
     * remain.
     */
    fun latestDayOfUsage(supportedProductTypeEnum: List<ProductTypeEnum>): Int? {
        // maxOrNull compares whole dates, not just days. For example, dates of 30 January and 2
        // February give 2. A null latestUsage or product list also gives null.
        return latestUsage?.products?.run {
            filter { productType ->
                productType.productTypeEnum in supportedProductTypeEnum
            }
                .mapNotNull {
                    it.latestUsage?.dateOfUsageDate
                }
                .maxOrNull()
                ?.dayOfMonth
        }
    }

    /**
     * This is true as soon as any product's meter is flagged as currently in error.
     */
    val hasDisruption: Boolean
        get() = latestUsage?.products?.any { it.latestUsage?.isMeterCurrentlyInError == true } == true

    /**
     * This collects the errorLabel values of meters in error, drops null labels and duplicates,
     * and joins the rest with the default ", " separator. It returns an empty string when no meter
     * is in error or when there is no usage data.
     */
    fun getErrorCodesOfMeterInError(): String {
        return latestUsage?.products?.filter {
            it.latestUsage?.isMeterCurrentlyInError == true
        }
            ?.mapNotNull { it.latestUsage?.errorLabel }
            ?.distinct()
            ?.joinToString() ?: ""
    }

    /**
     * This is like the parameterless check, but limited to a single product type.
     */
    fun hasSmartMeter(productTypeEnum: ProductTypeEnum): Boolean {
        return latestUsage?.products?.any { productType ->
            productType.productTypeEnum == productTypeEnum && productType.isSmartMeter
        } == true
    }

    fun hasNoUsagesForSmartMeter(productTypeEnum: ProductTypeEnum): Boolean {
        // Unlike the parameterless version, this does not exclude producing or redelivery types.
        // It returns false when no smart meter of that type exists, because any is false on an
        // empty list.
        return latestUsage?.products?.let { smartMeters ->
            smartMeters.filter {
                it.isSmartMeter && it.productTypeEnum == productTypeEnum
            }.any {
                it.latestUsage?.totalCost == null
            }
        } == true
    }

    /**
     * A meter counts as conventional when it is not smart, or when it is smart but smart reading
     * is not allowed. The result is false when there are no products.
     */
    val hasConventionalMeters: Boolean
        get() = latestUsage?.products?.any { !(it.isSmartMeter && it.isSmartMeterReadingAllowed) } == true
}
