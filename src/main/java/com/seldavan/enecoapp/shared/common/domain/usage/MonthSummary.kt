/*
 * Models a serializable usage summary with month totals for the current month, the previous month
 * and the previous year, plus the most recent reading for each product. Month and LatestUsage each
 * hold a product list that is searched by ProductTypeEnum, which is parsed from the raw
 * productType string on every access. The top-level members turn these lists into display facts:
 * which month to show, which meters are in error, whether smart meters lack usage, and
 * comma-joined meter names or error labels. The @Transient values are computed once at
 * construction from the constructor fields.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum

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

        ) : java.io.Serializable {
        /**
         * Returns the first product whose parsed type matches, so any later duplicates are
         * ignored; returns null when no product matches.
         */
        fun getProduct(productTypeEnum: ProductTypeEnum): Product? =
            products.firstOrNull { it.productTypeEnum == productTypeEnum }

        /**
         * Always the first day of the stored month; a month outside 1..12 makes the LocalDate
         * constructor throw.
         */
        val dateForMonthSummary: LocalDate
            get() = LocalDate(year = year, monthNumber = month, dayOfMonth = 1)

        @Serializable
        data class Product(val productType: String, val monthUsage: MonthUsage) : java.io.Serializable {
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
                val total: DecimalAmount?
                    get() {
                        // Adds high and low when both are present, otherwise returns whichever one
                        // exists, and null only when both are null; for example, high 3 and low
                        // null gives 3.
                        return low?.let { high?.plus(it) ?: it } ?: high
                    }
            }
        }
    }

    @Serializable
    data class LatestUsage(val products: List<Product>) : java.io.Serializable {
        fun getProduct(productTypeEnum: ProductTypeEnum): Product? =
            products.firstOrNull { it.productTypeEnum == productTypeEnum }

        @Serializable
        data class Product(
            val productType: String,
            val isSmartMeter: Boolean,
            val isSmartMeterReadingAllowed: Boolean,
            val latestUsage: LatestUsage?,
        ) : java.io.Serializable {
            val productTypeEnum: ProductTypeEnum
                get() = ProductTypeEnum.create(productType)
            /**
             * For REDELIVERY and PRODUCED products the total cost is passed through abs(); all
             * other types return the cost unchanged.
             */
            val latestUsageTotalCostOrEarnings: CurrencyAmount?
                get() = if (productTypeEnum in listOf(
                        ProductTypeEnum.REDELIVERY,
                        ProductTypeEnum.PRODUCED,
                    )
                ) {
                    latestUsage?.totalCost?.abs()
                } else {
                    latestUsage?.totalCost
                }

            // Usage of a single product; the nested name shadows the outer LatestUsage inside Product.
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
                // The usage timestamp is an instant; its calendar date is taken in UTC.
                @Transient
                val dateOfUsageDate: LocalDate? =
                    dateOfUsage?.let { Instant.parse(it).toLocalDateTime(TimeZone.UTC).date }

                /**
                 * Unlike Month total, a missing high or low is replaced by a default
                 * DecimalAmount() before adding, instead of falling through to null.
                 */
                @Transient
                val total: DecimalAmount? = (high ?: DecimalAmount()).plus(low ?: DecimalAmount())

                /**
                 * Null when there is no usage date; otherwise holds the UTC calendar date with
                 * null as the fourth argument.
                 */
                val usageDateTime: UsageDateTime?
                    get() = dateOfUsageDate?.run {
                        UsageDateTime(
                            this.year,
                            this.monthNumber,
                            this.dayOfMonth,
                            null,
                        )
                    }
            }
        }
    }

    val summaryMonthFooter by LabelDelegate(content)

    @Transient
    val preferredMonth: Month? = currentMonth ?: previousMonth

    /**
     * Keeps products whose error flag equals inError; a product with no reading is dropped for
     * either value, because a null flag never equals a Boolean. Names are deduplicated and joined
     * with ", ", and the result is empty when latestUsage is null.
     */
    fun getDistinctMeterDescriptions(inError: Boolean): String = latestUsage?.products
        ?.filter { it.latestUsage?.isMeterCurrentlyInError == inError }
        ?.map { it.productTypeEnum.meterName }
        ?.distinct()
        ?.joinToString()
        ?: ""

    /**
     * Only meters in error that have a non-null errorLabel contribute, joined the same way as the
     * meter descriptions.
     */
    fun getErrorCodesOfMeterInError(): String = latestUsage?.products
        ?.filter { it.latestUsage?.isMeterCurrentlyInError == true }
        ?.mapNotNull { it.latestUsage?.errorLabel }
        ?.distinct()
        ?.joinToString()
        ?: ""

    /**
     * A product counts as conventional unless it is a smart meter and smart readings are also
     * allowed; for example, a smart meter with readings disallowed counts as conventional.
     */
    val hasConventionalMeters: Boolean
        get() = latestUsage?.products
            ?.any { product ->
                !(product.isSmartMeter && product.isSmartMeterReadingAllowed)
            }
            ?: false

    val hasDisruption: Boolean
        get() = latestUsage?.products
            ?.any { product ->
                product.latestUsage?.isMeterCurrentlyInError == true
            }
            ?: false

    /**
     * Looks only at smart meters that are not REDELIVERY or PRODUCED, and is true if any of them
     * lacks a total cost, including when its reading is missing entirely.
     */
    fun hasNoUsagesForSmartMeter() =
        latestUsage?.products
            ?.filter { it.isSmartMeter }
            ?.filter {
                it.productTypeEnum in listOf(
                    ProductTypeEnum.REDELIVERY,
                    ProductTypeEnum.PRODUCED,
                ).not()
            }
            ?.any { it.latestUsage?.totalCost == null }
            ?: false

    fun hasSmartMeter(): Boolean = latestUsage?.products
        ?.any { it.isSmartMeter }
        ?: false

    /**
     * Compares the month of preferredMonth with the argument; with no preferred month the flag is
     * false and the date is null.
     */
    fun isUsageFromMonth(month: java.time.Month): Pair<Boolean, LocalDate?> {
        val dateForMonthSummary: LocalDate? = preferredMonth?.dateForMonthSummary
        val isCurrentMonth = dateForMonthSummary?.month == month
        return isCurrentMonth to dateForMonthSummary
    }

    /**
     * Chooses by day of month alone, ignoring month and year, so a reading on 30 March wins over
     * one on 2 April. Returns null when no supported product has a usage date.
     */
    fun latestDayOfUsage(supportedProductTypeEnum: List<ProductTypeEnum>): Int? =
        latestUsage
            ?.products
            ?.filter { supportedProductTypeEnum.contains(it.productTypeEnum) }
            ?.mapNotNull { it.latestUsage?.dateOfUsageDate }
            ?.maxByOrNull { it.dayOfMonth }
            ?.dayOfMonth

    /**
     * True only if some product of exactly this type is a smart meter.
     */
    fun hasSmartMeter(productTypeEnum: ProductTypeEnum): Boolean =
        latestUsage
            ?.products
            ?.filter { it.productTypeEnum == productTypeEnum }
            ?.any { it.isSmartMeter }
            ?: false

    /**
     * Unlike the overload above, returns false when no product of this type exists. Otherwise it
     * checks smart meters of this type only, without excluding REDELIVERY or PRODUCED.
     */
    fun hasNoUsagesForSmartMeter(productTypeEnum: ProductTypeEnum) =
        latestUsage
            ?.products
            ?.let {
                if (it.any { it.productTypeEnum == productTypeEnum }.not()) {
                    return@let false
                }
                it.filter { it.isSmartMeter && it.productTypeEnum == productTypeEnum }
                    .any { it.latestUsage?.totalCost == null }
            }
            ?: false

    /**
     * Also true when latestUsage is null, because the negated function returns false in that case.
     */
    fun hasUsagesForSmartMeter() = hasNoUsagesForSmartMeter().not()
}
