/*
 * Declares the contract for a dynamic-pricing overview screen: an abstract GraphDataViewModel
 * fixed to TeldeLixRequest and TeldeLix data, together with the Event, Action and Output types the
 * screen uses. Constructor arguments go straight to the base class, except that the optional
 * product type is first mapped to its usage overview type. Events are typed into every UI
 * definition, so user input comes back as Event values. Actions ask the host to open a date
 * picker, an explanation or banner info, and Output is the screen state: Overview, DataError,
 * NoData or Error.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.ext.usageOverviewType
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphSummaryDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LowHighDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest

/**
 * A null selectedType passes null to the base class through the safe call. By default no interval
 * is preselected and showTomorrowPrices is false.
 */
abstract class TeldeLixOverviewViewModel(
    selectedType: ProductType? = null,
    selectedInterval: Period? = null,
    showTomorrowPrices: Boolean = false,
    dateFormatter: SimpleDateFormatter,
) :
    GraphDataViewModel<TeldeLixRequest, TeldeLix, TeldeLixOverviewViewModel.Output, TeldeLixOverviewViewModel.Event, TeldeLixOverviewViewModel.Action>(
        selectedType?.usageOverviewType,
        selectedInterval,
        showTomorrowPrices,
        dateFormatter,
    ) {

    /**
     * Concrete subclasses supply the platform style, and its only content is the markdown text
     * style.
     */
    abstract fun provideStyle(): Style

    data class Style(val markdownStyle: MarkdownTextDefinition.Style)

    /**
     * Object events carry no payload. The data-class events carry the chosen tab period, a graph
     * bar id or a toast to show. Event.ShowBannerInfo is a separate type from
     * Action.ShowBannerInfo despite the shared name.
     */
    sealed class Event : AbstractEvent() {
        data class OnTabSelected(val period: Period) : Event()
        object SelectProductType : Event()
        object OnInfoClicked : Event()
        data class SelectGraphBar(val id: String) : Event()
        data class ShowToast(val toast: ToastViewModel) : Event()
        object PriceSwitch : Event()
        object Refresh : Event()
        object PreviousPeriod : Event()
        object NextPeriod : Event()
        object SelectDate : Event()
        object OpenPicker : Event()
        object ShowBannerInfo : Event()
    }

    sealed class Action {
        /**
         * The picker definition is typed to Event, so whatever it reports arrives back as an
         * ordinary Event.
         */
        data class OpenDatePicker(val picker: PlatformDatePickerDefinition<Event>) : Action()
        /**
         * Carries the usage overview type the explanation is opened for.
         */
        data class OpenExplanation(val type: UsageOverviewType) : Action()
        object ShowBannerInfo : Action()
    }

    /**
     * The three OverviewOutput states keep the dropdown, tab switch and banner visible, so the
     * user can still change type or period. Error implements Output directly and exposes only the
     * navigation bar and an error component.
     */
    interface Output : ScreenOutput<Event> {
        sealed interface OverviewOutput : Output {
            val dropdown: UsageDropdownMenuDefinition<Event>
            val tabSwitchDefinition: TabSwitchDefinition<Event>
            override val navigationBarProperties: NavigationBarDefinition<Event>
            val banner: BannerCardDefinition<Event>?
        }

        /**
         * The chart is nullable and its details are wrapped in Loadable, so the controls and chart
         * can be rendered while chartInfo still loads or has failed.
         */
        data class Overview(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val tabSwitchDefinition: TabSwitchDefinition<Event>,
            override val dropdown: UsageDropdownMenuDefinition<Event>,
            val chart: StaticHorizontalChartDefinition<Event>?,
            val chartInfo: Loadable<ChartData, Event>,
            override val banner: BannerCardDefinition<Event>?,
        ) : OverviewOutput {
            /**
             * Groups everything shown alongside the chart once its data is available. The
             * breakdown table and summary are optional, while the price selector, price switch and
             * low/high values are always present.
             */
            data class ChartData(
                val priceGraphSelector: GraphPriceSelectorDefinition<Event>,
                val breakdown: UsageTableDefinition<Event>?,
                val chartInfo: GraphSummaryDefinition<Event>?,
                val priceSwitch: MenuListItemDefinition<Event>,
                val lowHigh: LowHighDefinition,
            )
        }

        /**
         * Shows an error component in place of the chart but keeps the surrounding controls,
         * unlike Error.
         */
        data class DataError(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val tabSwitchDefinition: TabSwitchDefinition<Event>,
            override val dropdown: UsageDropdownMenuDefinition<Event>,
            val errorProperties: ErrorComponentDefinition<Event>,
            override val banner: BannerCardDefinition<Event>?,
        ) : OverviewOutput

        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val errorProperties: ErrorComponentDefinition<Event>,
        ) : Output

        /**
         * Keeps the price selector next to the explanatory text and image, so a different price
         * view can still be picked when there is nothing to chart.
         */
        data class NoData(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val tabSwitchDefinition: TabSwitchDefinition<Event>,
            override val dropdown: UsageDropdownMenuDefinition<Event>,
            override val banner: BannerCardDefinition<Event>?,
            val priceGraphSelector: GraphPriceSelectorDefinition<Event>,
            val text: MarkdownTextDefinition,
            val imageDefinition: ImageDefinition,
        ) : OverviewOutput
    }
}
