/*
 * Loads the current month's usage summary and the previous month's breakdown entries, and
 * publishes them as LiveData for the screen. The usage load stores the whole summary and also puts
 * its gas and electricity products into their own LiveData. The breakdown load stores the previous
 * month's non-empty entries. The percentage difference is derived from those entries and the
 * selected entry, and is recomputed when either one changes. Both loads go through the base
 * class's execute with a success callback.
 */
package com.seldavan.enecoapp.breakdown.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.percentageDifference
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

class BreakdownDetailsViewModel(
  @JvmField val appModel: AppModel,
  backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
  scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

  val gasUsage = MutableLiveData<MonthSummary.Month.Product>()
  val electricityUsage = MutableLiveData<MonthSummary.Month.Product>()

  val monthSummary = MutableLiveData<MonthSummary>()

  /**
   * Starts as an empty list, so the difference is null until the previous entries arrive.
   */
  private var previousBreakdowns = MutableLiveData<List<BreakdownEntry>>(emptyList())

  // Usage difference between the selected entry and the same category in the previous breakdowns
  var percentageDifferenceBreakdown: LiveData<DecimalAmount?> =
    previousBreakdowns.map { breakdowns ->
      val previous = breakdowns.firstOrNull {
        // Matches by category only, and the first match wins. With no selection the result is
        // null, because the selected usage is also null.
        it.breakdownCategoryType == selectedBreakdown?.breakdownCategoryType
      }

      val selected = selectedBreakdown?.usage
      val previousBreakdownEntryUsage = previous?.usage
      if (selected != null && previousBreakdownEntryUsage != null) {
        percentageDifference(selected, previousBreakdownEntryUsage)
      } else {
        null
      }
    }

  var selectedBreakdown: BreakdownEntry? = null
    set(breakdownEntry) {
      field = breakdownEntry
      // Sets the same list again so that the map runs once more for the new selection. This is a
      // LiveData setValue, so it must run on the main thread.
      previousBreakdowns.setValue(previousBreakdowns.value ?: emptyList())
    }

  fun fetchPreviousMonthBreakdown(currentDateTime: LocalDate) {
    // Goes back one month from the given date, so a date in January yields December of the year
    // before, and the request's year rolls back with it.
    val previousMonthDateTime = currentDateTime.minus(1, DateTimeUnit.MONTH)
    // A year-period request is filtered below by month, so for March it asks for the current year
    // and keeps the entry whose month is 2.
    val request = PeriodRequest(
      period = Period.YEAR,
      year = previousMonthDateTime.year,
      month = previousMonthDateTime.monthNumber
    )
    execute(
      { appModel.breakdownModel.getBreakdowns(request, false) },
      success = { breakdowns ->
        breakdowns.find { it.month == previousMonthDateTime.monthNumber }
          ?.let {
            // If no month matches, the earlier list is kept.
            previousBreakdowns.value = it.getAllNonEmptyBreakdownEntries(true)
          }
      }
    )
  }

  fun fetchUsageInformation() {
    // A product missing from the current month leaves its LiveData at its earlier value.
    execute(
      { appModel.usage.fetchMonthSummary(false) },
      success = { monthSummary ->
        this.monthSummary.value = monthSummary
        monthSummary.currentMonth?.getProduct(ProductTypeEnum.GAS)?.let { gasUsage.value = it }
        monthSummary.currentMonth?.getProduct(ProductTypeEnum.ELECTRICITY)?.let {
          electricityUsage.value = it
        }
      }
    )
  }
}
