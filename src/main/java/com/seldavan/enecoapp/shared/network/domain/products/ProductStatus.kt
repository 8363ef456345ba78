/*
 * Models a customer's contracts grouped per product and answers date questions about them.
 * ProductStatus collects the non-null product groups into allProducts and flattens their contracts
 * into allContracts once, at construction. previousFixedCostContract reads that flattened list.
 * ProductContracts finds the contract covering a date by sorting on startDate and taking the first
 * whose half-open [start, end) range contains it. contractSwitchInterval uses that contract's
 * pricing type to look for opposite-type contracts that start or end in the surrounding week,
 * month or year.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import com.seldavan.enecoapp.shared.network.util.getLocalDate
import mj.p_2
import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.util.between
import com.seldavan.enecoapp.shared.network.util.getAtStartOfIsoWeek
import com.seldavan.enecoapp.shared.network.util.getAtStartOfMonth
import com.seldavan.enecoapp.shared.network.util.getAtStartOfYear
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.serialization.Serializable

/**
 * Keeps contracts whose isDynamicPricing and isActive are not true, so false and null both pass,
 * and returns the one with the latest end date. An empty result gives null, and a contract with no
 * end date compares as p_2(0, 0, 0).
 */
fun ProductStatus.previousFixedCostContract(): ProductStatus.Contract? {
    return this.allContracts.filter { it.isDynamicPricing != true }
        .filter { it.isActive != true }
        // find the contract with the latest end date
        .maxByOrNull { it.endDate?.getLocalDate() ?: p_2(0, 0, 0) }
}

@Serializable
data class ProductStatus(
    val electricity: ProductContracts? = null,
    val gas: ProductContracts? = null,
    val warmth: ProductContracts? = null,
    val tapwater: ProductContracts? = null,
    val cooling: ProductContracts? = null,
) {
    /**
     * Computed once when the object is built, in the order electricity, gas, warmth, tapwater,
     * cooling, with null groups dropped.
     */
    val allProducts: List<ProductContracts> = listOfNotNull(electricity, gas, warmth, tapwater, cooling)

    /**
     * Groups with a null contracts list are skipped, so this list is empty when no contracts are
     * present.
     */
    val allContracts: List<Contract> = allProducts.mapNotNull { it.contracts }.flatten()

    @Serializable
    data class ProductContracts(
        val contracts: List<Contract>? = null,
    ) {
        // True when, within the period containing the given date, another contract with the
        // opposite pricing type (dynamic or fixed) starts or ends.
        fun contractSwitchInterval(
            date: LocalDate,
            period: Period,
        ): Boolean {
            // With fewer than two contracts there is no other contract to switch to.
            if (contracts == null || contracts.size < 2) return false

            // sortedBy places contracts with a null start date first.
            val sorted = contracts.sortedBy { it.startDate }

            // end is the first day of the next period; a date in March gives 1 March to 1 April.
            // Any other Period value returns false.
            val (start, end) =
                when (period) {
                    Period.WEEK -> {
                        val mondayOfWeek = date.getAtStartOfIsoWeek()
                        mondayOfWeek to mondayOfWeek.plus(DateTimeUnit.DayBased(7))
                    }

                    Period.MONTH -> {
                        val firstDayOfMonth = date.getAtStartOfMonth()
                        firstDayOfMonth to firstDayOfMonth.plus(DateTimeUnit.MonthBased(1))
                    }

                    Period.YEAR -> {
                        val firstDayOfYear = date.getAtStartOfYear()
                        firstDayOfYear to firstDayOfYear.plus(DateTimeUnit.YEAR)
                    }

                    else -> return false
                }

            // Same half-open containment test as the currentContract property, but applied to the
            // given date instead of today.
            val currentContract =
                sorted.find {
                    val startDate = it.startDate?.getLocalDate() ?: return@find false
                    val endDate = it.endDate?.getLocalDate()
                    date >= startDate && (endDate == null || date < endDate)
                } ?: return false
            val isDynamicPricingProduct = currentContract.isDynamicPricing == true

            // First check: another contract of the opposite pricing type whose start date passes
            // between(start, end). A contract with null isDynamicPricing never matches, because it
            // is compared against a non-null Boolean.
            return (
                sorted.indexOfFirst {
                    val contractStartDate = it.startDate?.getLocalDate() ?: return@indexOfFirst false
                    contractStartDate.between(start, end) &&
                        it.isDynamicPricing == !isDynamicPricingProduct &&
                        it != currentContract
                } > -1
            ) ||
                (
                    sorted.indexOfFirst {
                        // Second check: end dates strictly inside the period. An end on exactly
                        // start or end is not counted, so a contract ending 1 April does not count
                        // for March.
                        val endDate = it.endDate?.getLocalDate() ?: return@indexOfFirst false
                        it.isDynamicPricing == !isDynamicPricingProduct &&
                            it != currentContract &&
                            (endDate > start) &&
                            (endDate < end)
                    } > -1
                )
        }

        // The contract that is active on the current date, if any.
        val currentContract =
            contracts?.sortedBy { it.startDate }?.find {
                // Today is read once per candidate contract. The property itself is evaluated only
                // at construction, so it does not change as time passes.
                val currentDate =
                    Clock.System
                        .now()
                        .getLocalDate()
                val startDate = it.startDate?.getLocalDate() ?: return@find false
                val endDate = it.endDate?.getLocalDate()
                currentDate >= startDate && (endDate == null || currentDate < endDate)
            }
    }

    /**
     * Every field has a null default, so missing JSON fields deserialize as null; the lookups
     * above skip contracts that lack a start date.
     */
    @Serializable
    data class Contract(
        val startDate: Instant? = null,
        val endDate: Instant? = null,
        val isActive: Boolean? = null,
        val isDynamicPricing: Boolean? = null,
    )
}
