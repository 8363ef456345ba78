/*
 * Declares the contract for a usage overview view model that loads a List<Usage> through
 * GraphDataViewModel using UsageV2Request. Output models the screen states (loading, overview,
 * error), Event carries user input into the view model, and Action describes navigation or dialogs
 * sent back out. Concrete subclasses supply the behaviour; this class only fixes the types and the
 * constructor arguments.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage

import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.LocalDateTime as CalendarDateTime

import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphSummaryDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.GraphDataViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request

/**
 * The third superclass argument is always false here, so subclasses cannot choose it.
 */
abstract class TeldeLixUsageViewModel(
    selectedType: UsageOverviewType?,
    period: Period?,
    dateFormatter: SimpleDateFormatter
) : GraphDataViewModel<UsageV2Request, List<Usage>, TeldeLixUsageViewModel.Output, TeldeLixUsageViewModel.Event, TeldeLixUsageViewModel.Action>(selectedType, period, false, dateFormatter) {

  /**
   * Output is not sealed, unlike OverviewOutput, so a when over Output needs an else branch.
   * Loading sits outside OverviewOutput and so carries no dropdown, tab switch or text block.
   */
  interface Output {

    object Loading : Output

    /**
     * Overview and Error both implement this, so the dropdown, tab switch and text block stay on
     * screen in the error state too.
     */
    sealed interface OverviewOutput : Output {
      val dropdown: UsageDropdownMenuDefinition<Event>
      val tabSwitchDefinition: TabSwitchDefinition<Event>?
      val textBlock: Loadable<TextBlockDefinition, Event>
    }

    /**
     * Each section is nullable, so any of them can be left out independently of the others.
     */
    data class Overview(
      override val dropdown: UsageDropdownMenuDefinition<Event>,
      override val tabSwitchDefinition: TabSwitchDefinition<Event>?,
      val chartData: Loadable<ChartData, Event>?,
      val consentCard: ConsentCardDefinition<Event>?,
      val chart: StaticHorizontalChartDefinition<Event>?,
      override val textBlock: Loadable<TextBlockDefinition, Event>,
    ) : OverviewOutput {
      /**
       * Groups the parts that load together under one Loadable in Overview. Only the price
       * selector is required.
       */
      data class ChartData(
        val priceGraphSelector: GraphPriceSelectorDefinition<Event>,
        val chartInfo: GraphSummaryDefinition<Event>?,
        val breakdown: UsageTableDefinition<Event>?,
        val message: InlineMessageDefinition<Event>?,
      )
    }

    /**
     * The price selector is non-null here as well, so the selector is still shown next to the
     * error component.
     */
    data class Error(
      override val dropdown: UsageDropdownMenuDefinition<Event>,
      override val tabSwitchDefinition: TabSwitchDefinition<Event>?,
      override val textBlock: Loadable<TextBlockDefinition, Event>,
      val errorProperties: ErrorComponentDefinition<Event>,
      val priceGraphSelector: GraphPriceSelectorDefinition<Event>,
    ) : OverviewOutput
  }

  sealed class Event : AbstractEvent() {
    data object PreviousPeriod : Event()
    data object NextPeriod : Event()
    data object SelectDate : Event()
    data object SelectProductType : Event()
    data class OpenPicker(val latestReading: CalendarDate) : Event()

    // Toggle between currency and amount
    data object TypeCurrency: Event()
    data object TypeAmount: Event()
    data object Refresh : Event()

    data object OnInfoClicked : Event()

    data object RequestMandate : Event()

    /**
     * Wraps an Action so navigation can travel through the same Event stream. The outer name must
     * be qualified, because inside Event the bare name Action would resolve to this nested class.
     */
    data class Action(val action: TeldeLixUsageViewModel.Action) : Event()

    data class OnTabSelected(val period: Period) : Event()

    data class SelectGraphBar(val id: String) : Event()

    data class ShowToast(val toast: ToastViewModel) : Event()
  }

  sealed class Action {
    data object GoToMandate : Action()

    data class OpenExplanation(val type: UsageOverviewType) : Action()

    /**
     * Carries the overview type, interval and date-time needed to open the history for that point.
     */
    data class GoToUsageHistory(
      val type: UsageOverviewType, val interval: Interval, val dateTime: CalendarDateTime
    ) : Action()

    /**
     * The picker definition is typed on Event, so the picker reports its result back as an Event.
     */
    data class OpenDatePicker(val picker: PlatformDatePickerDefinition<Event>) : Action()
  }
}
