/*
 * Models a serialized monthly usage summary: up to three month snapshots, the latest per-product
 * meter readings, and text labels. The derived checks scan latestUsage.products to answer
 * questions about smart meters, disruptions and missing costs. preferredMonth picks the snapshot
 * used for month comparisons. Both nested LatestUsage and Month hold products whose string
 * productType is mapped to ProductTypeEnum on every access. Usage dates arrive as instant strings
 * and are turned into UTC calendar dates.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.core.formatting.safeParse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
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

    val summaryMonthFooter by LabelDelegate(content)
    val homeWidgetTotalCostsTitle by LabelDelegate(content)
    val monthSummaryUsageThismonth by LabelDelegate(content)

    val monthSummaryUsagePeriodSubtitle by LabelDelegate(content)

    val monthSummaryUsageProductListInfoTitle by LabelDelegate(content)

    val monthSummaryUsageProductListInfoBody by LabelDelegate(content)

    val monthSummaryUsageTotalCircleFooter by LabelDelegate(content)

    @Transient
    val preferredMonth: Month? = currentMonth ?: previousMonth

    /**
     * True when any product is not a smart meter, or is a smart meter whose reading is not
     * allowed. False when latestUsage is null or the list is empty.
     */
    val hasConventionalMeters: Boolean
        get() =
            latestUsage?.products?.any { !it.isSmartMeter || !it.isSmartMeterReadingAllowed }
                ?: false

    /**
     * A product without latestUsage compares null == true and so never counts as disrupted.
     */
    val hasDisruption: Boolean
        get() = latestUsage?.products?.any { it.latestUsage?.isMeterCurrentlyInError == true }
            ?: false

    fun hasSmartMeter() = latestUsage?.products?.any { it.isSmartMeter } ?: false

    fun hasSmartMeter(productTypeEnum: ProductTypeEnum) =
        latestUsage?.products?.any { it.productTypeEnum == productTypeEnum && it.isSmartMeter }
            ?: false

    /**
     * PRODUCED and REDELIVERY are excluded before checking costs. One smart consumption product
     * with a null totalCost makes this true even if other smart products have costs. No remaining
     * smart product gives false.
     */
    fun hasNoUsagesForSmartMeter(): Boolean {
        val products = latestUsage?.products ?: return false
        return products.filter {
            it.isSmartMeter &&
                it.productTypeEnum != ProductTypeEnum.PRODUCED &&
                it.productTypeEnum != ProductTypeEnum.REDELIVERY
        }.let {
            it.isNotEmpty() && it.any { productToCheck ->
                productToCheck.latestUsage?.totalCost == null
            }
        }
    }

    /**
     * The first two steps are implied by the third, because any on an empty list is false. The net
     * effect is true only when some smart product of the given type has a null totalCost.
     */
    fun hasNoUsagesForSmartMeter(productTypeEnum: ProductTypeEnum): Boolean {
        val products = latestUsage?.products ?: return false
        return products.any { it.productTypeEnum == productTypeEnum }.let {
            it && products.filter { product ->
                product.isSmartMeter && product.productTypeEnum == productTypeEnum
            }.isNotEmpty()
        }.let {
            it && products.filter { product ->
                product.isSmartMeter && product.productTypeEnum == productTypeEnum
            }.any { productToCheck -> productToCheck.latestUsage?.totalCost == null }
        }
    }

    /**
     * Also true when latestUsage or its products are null, because the negated call returns false
     * in that case.
     */
    fun hasUsagesForSmartMeter() = !hasNoUsagesForSmartMeter()

    /**
     * Compares the month of preferredMonth's first-day date with the given month and also returns
     * that date. For example, month = 3 checked against MARCH gives (true, first of that month).
     * With no preferred month the result is (false, null).
     */
    fun isUsageFromMonth(month: java.time.Month) = preferredMonth?.dateForMonthSummary?.let {
        Pair(it.month == month, it)
    } ?: Pair(false, null)

    /**
     * Returns the day of month of the latest date; null when no supported product has a parseable
     * date.
     */
    fun latestDayOfUsage(supportedProductTypeEnum: List<ProductTypeEnum>): Int? {
        // Dates are compared as full dates, not days. If the latest dates are day 28 of one month
        // and day 2 of the next, the result is 2.
        val products = latestUsage?.products ?: return null

        return products.filter {
            supportedProductTypeEnum.contains(it.productTypeEnum)
        }.mapNotNull { product ->
            product.latestUsage?.dateOfUsageDate
        }.maxOrNull()?.dayOfMonth
    }

    @Serializable
    data class LatestUsage(val products: List<Product>) : java.io.Serializable {

        /**
         * Only the first product of a type is returned; later duplicates are ignored.
         */
        fun getProduct(productTypeEnum: ProductTypeEnum) =
            products.firstOrNull { it.productTypeEnum == productTypeEnum }

        @Serializable
        data class Product(
            val productType: String,
            val isSmartMeter: Boolean,
            val isSmartMeterReadingAllowed: Boolean,
            val latestUsage: LatestUsage?,
        ) : java.io.Serializable {
            /**
             * For redelivery and production the cost is made absolute, so a negative amount is
             * reported as positive. Other types return totalCost unchanged.
             */
            val latestUsageTotalCostOrEarnings: CurrencyAmount?
                get() = when (productTypeEnum) {
                    ProductTypeEnum.REDELIVERY,
                    ProductTypeEnum.PRODUCED,
                    -> latestUsage?.totalCost?.abs()

                    else -> latestUsage?.totalCost
                }

            /**
             * Recomputed through ProductTypeEnum.create on every access rather than stored.
             */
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
                // Null when dateOfUsage is null or safeParse yields null. Conversion uses UTC, so
                // the date does not depend on the device time zone.
                @Transient
                val dateOfUsageDate: LocalDate? = dateOfUsage
                    ?.let { Instant.safeParse(it) }
                    ?.toLocalDateTime(TimeZone.UTC)
                    ?.date

                // A missing high or low is replaced by a default-constructed DecimalAmount before
                // adding. This differs from MonthUsage.total, which passes null through.
                @Transient
                val total: DecimalAmount? =
                    (high ?: DecimalAmount()).let { it.plus(low ?: DecimalAmount()) }

                // Null whenever dateOfUsageDate is null; otherwise it carries the same UTC year,
                // month and day.
                val usageDateTime: UsageDateTime?
                    get() = dateOfUsageDate?.let {
                        UsageDateTime(
                            it.year,
                            it.monthNumber,
                            it.dayOfMonth,
                            null,
                        )
                    }
            }
        }
    }

    @Serializable
    data class Month(
        val year: Int,
        val month: Int,
        val products: List<Product>,
        val totalBudgetMonth: CurrencyAmount?,
        val totalBudgetUsage: DecimalAmount?,
        val totalCost: CurrencyAmount,
        val estimatedCost: CurrencyAmount? = null,
    ) : java.io.Serializable {

        /**
         * Always the first day of the month. The kotlinx LocalDate constructor throws when month
         * is outside 1..12.
         */
        val dateForMonthSummary: LocalDate
            get() = LocalDate(year, month, 1)

        fun getProduct(productTypeEnum: ProductTypeEnum) =
            products.firstOrNull { it.productTypeEnum == productTypeEnum }

        @Serializable
        data class Product(
            val productType: String,
            val monthUsage: MonthUsage,
        ) : java.io.Serializable {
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
                // Both present gives high + low, only one present gives that one, and neither
                // gives null.
                val total: DecimalAmount?
                    get() = (low?.let { high?.plus(it) ?: it } ?: high)
            }
        }
    }
}
