/*
 * Holds contract data per product type, read through kotlinx.serialization. It also flattens every
 * product's contracts into one list. For each product, the contract in force today can be found.
 * It can also tell whether pricing switches between dynamic and non-dynamic within the week, month
 * or year around a given date. All comparisons turn instants into local dates, and end dates are
 * exclusive.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import com.seldavan.enecoapp.shared.core.formatting.between
import com.seldavan.enecoapp.shared.core.formatting.atStartOfIsoWeek
import com.seldavan.enecoapp.shared.core.formatting.atStartOfMonth
import com.seldavan.enecoapp.shared.core.formatting.atStartOfYear
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.serializer.InstantSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ProductStatus(
   val electricity: ProductStatus.ProductContracts? = null,
   val gas: ProductStatus.ProductContracts? = null,
   val warmth: ProductStatus.ProductContracts? = null,
   val tapwater: ProductStatus.ProductContracts? = null,
   val cooling: ProductStatus.ProductContracts? = null
) {
   /**
    * Computed once at construction. Absent products are skipped, and the fixed order is
    * electricity, gas, warmth, tapwater, cooling.
    */
   val allProducts =
      listOfNotNull(
         this.electricity,
         this.gas,
         this.warmth,
         this.tapwater,
         this.cooling
      )

   val allContracts =
      allProducts
         .mapNotNull {
            // Products whose contract list is null add nothing, rather than failing.
            it.contracts
         }.flatten()

   @Serializable
   data class Contract(
      @Serializable(with = InstantSerializer::class)
      val startDate: Instant? = null,
      @Serializable(with = InstantSerializer::class)
      val endDate: Instant? = null,
      val isActive: Boolean? = null,
      val isDynamicPricing: Boolean? = null
   )

   @Serializable
   data class ProductContracts(
      val contracts: List<ProductStatus.Contract>? = null
   ) {
      // Evaluated once at construction against the clock at that moment, so it is not refreshed
      // later. It gives the earliest-starting contract that covers today, or null.
      val currentContract =
         this.contracts?.sortedBy { it.startDate }?.firstOrNull { contract ->
            val today = Clock.System.now().getLocalDate()
            // A contract with no start date never counts as current.
            val start = contract.startDate?.getLocalDate() ?: return@firstOrNull false
            val end = contract.endDate?.getLocalDate()
            // A null end date means the contract is open-ended.
            today >= start && (end == null || today < end)
         }

      /**
       * Returns true if a switch between dynamic and non-dynamic pricing happens within the week, month or year
       * that contains date.
       */
      fun contractSwitchInterval(
         date: LocalDate,
         period: Period
      ): Boolean {
         // With fewer than two contracts there can be no switch.
         if ((contracts?.size ?: 0) < 2) return false
         val contracts = contracts?.sortedBy { it.startDate } ?: return false
         val periodStart =
            when (period) {
               Period.WEEK -> date.atStartOfIsoWeek
               Period.MONTH -> date.atStartOfMonth
               Period.YEAR -> date.atStartOfYear
               else -> return false
            }
         // Exclusive upper bound of the period. For MONTH, a mid-month date gives the first of
         // that month up to the first of the next month.
         val periodNext =
            when (period) {
               Period.WEEK -> periodStart.plus(DateTimeUnit.DayBased(7))
               Period.MONTH -> periodStart.plus(DateTimeUnit.MonthBased(1))
               Period.YEAR -> periodStart.plus(DateTimeUnit.YEAR)
               else -> return false
            }
         // This is the contract that covers the given date. If none covers it, no switch is
         // reported.
         val dateStartContract =
            contracts.firstOrNull { contract ->
               val start = contract.startDate?.getLocalDate() ?: return@firstOrNull false
               val end = contract.endDate?.getLocalDate()
               date >= start && (end == null || date < end)
            } ?: return false
         // Null pricing counts as non-dynamic here. Because the checks below compare against a
         // Boolean, a contract with null pricing never matches the opposite type.
         val isCurrentDynamic = dateStartContract.isDynamicPricing ?: false

         // 1. Is there a contract that starts inside the period, that is not dynamic in a non dynamic period and vice versa.
         val overlappingContracts =
            contracts.any { contract ->
               val start = contract.startDate?.getLocalDate() ?: return@any false
               // Contracts are compared by data class equality, so an identical duplicate of the
               // covering contract is also excluded.
               start.between(periodStart, periodNext) &&
                  contract.isDynamicPricing == !isCurrentDynamic &&
                  contract != dateStartContract
            }
         if (overlappingContracts) return true

         // 2. Does another contract of the other pricing type (dynamic or non-dynamic) end inside the period.
         val switchesToAnotherType =
            contracts.any { contract ->
               val end = contract.endDate?.getLocalDate() ?: return@any false
               // The end must fall strictly after the period start and before the next period
               // start.
               end > periodStart &&
                  end < periodNext &&
                  contract.isDynamicPricing == !isCurrentDynamic &&
                  contract != dateStartContract
            }

         // Reached only when no opposite-type contract starts in the period, so this check alone
         // decides the result.
         return switchesToAnotherType
      }
   }
}
